package unnamed;

/** Stand-in for the type of ProcessRestarter.DEFAULT (no member is called). */
public final class RestartPolicy {
}
