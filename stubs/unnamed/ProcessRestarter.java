package unnamed;

/** Stand-in for a helper class that EndIconClickListener kind 1 reads only to load it; it holds the default policy. */
public final class ProcessRestarter {
    public static final RestartPolicy DEFAULT = new RestartPolicy();
}
