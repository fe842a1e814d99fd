package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for LifecycleRegistry's private state as the LifecycleEventDispatcher copy reads it: the
 * registry's phase, whether a new event came during a pass, its observers and the stack of parent
 * phases.
 */
public final class LifecycleRegistryState {
    public LifecyclePhase state = LifecyclePhase.INITIALIZED;
    public boolean newEventOccurred;
    public final Observers observerMap = new Observers();
    public final ArrayList<LifecyclePhase> parentStates = new ArrayList<>();

    /** Holder of the observer map. */
    public static final class Observers {
        public final ObserverMap map = new ObserverMap();
    }
}
