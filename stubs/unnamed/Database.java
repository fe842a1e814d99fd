package unnamed;

/** Stand-in for androidx.sqlite's connection type as the driver copy returns it (not served under this form). */
public interface Database {
}
