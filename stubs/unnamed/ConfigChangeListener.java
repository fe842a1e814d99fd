package unnamed;

/** Stand-in for Phenotype's listener told when a flag config changes (a Play services internal). */
public interface ConfigChangeListener {
    void onConfigChanged();
}
