package unnamed;

/** Stand-in for lifecycle's Lifecycle.Event.Companion under the first commit's name: the event that steps down from a phase. */
public final class PhaseEventCompanion {
    public static PhaseEvent downFrom(LifecyclePhase phase) {
        switch (phase) {
            case CREATED:
                return PhaseEvent.ON_DESTROY;
            case STARTED:
                return PhaseEvent.ON_STOP;
            case RESUMED:
                return PhaseEvent.ON_PAUSE;
            default:
                return null;
        }
    }
}
