package unnamed;

/** Stand-in for lifecycle's Lifecycle.State under the first commit's name, in the served order. */
public enum LifecyclePhase {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
