package unnamed;

/** Stand-in for lifecycle's Lifecycle.Event under the first commit's name: each event and the phase it leads to. */
public enum PhaseEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    public static final PhaseEventCompanion Companion = new PhaseEventCompanion();

    public LifecyclePhase targetPhase() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecyclePhase.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecyclePhase.STARTED;
            case ON_RESUME:
                return LifecyclePhase.RESUMED;
            default:
                return LifecyclePhase.DESTROYED;
        }
    }
}
