package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Stand-in for core's MenuHostHelper.LifecycleContainer (private in the served library): a
 * lifecycle and the observer that ties a listener to it.
 */
public final class ListenerBinding {
    public final Lifecycle lifecycle;
    public LifecycleObserver observer;

    public ListenerBinding(Lifecycle lifecycle, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
