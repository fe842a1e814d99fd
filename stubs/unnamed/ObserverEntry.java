package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Stand-in for LifecycleRegistry.ObserverWithState under the first commit's name: an observer and the
 * phase it has been told of; dispatchEvent tells it one event (as the served Lifecycle.Event).
 */
public final class ObserverEntry {
    public LifecyclePhase state;
    private final LifecycleEventObserver observer;

    public ObserverEntry(LifecycleEventObserver observer, LifecyclePhase initialState) {
        this.observer = observer;
        this.state = initialState;
    }

    public void dispatchEvent(LifecycleHost owner, PhaseEvent event) {
        LifecyclePhase newState = event.targetPhase();
        if (newState.compareTo(state) < 0) {
            state = newState;
        }
        observer.onStateChanged(owner, Lifecycle.Event.valueOf(event.name()));
        state = newState;
    }
}
