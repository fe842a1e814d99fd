package unnamed;

/** Stand-in for the listener a Play services flag client registers once for version changes (a singleton there). */
public enum VersionListener {
    INSTANCE
}
