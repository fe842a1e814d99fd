package unnamed;

/**
 * Stand-in for the lifecycle events as the first commit's copies name them: the served
 * androidx.lifecycle.Lifecycle.Event.
 */
public final class LifecycleEvent {
    public static final androidx.lifecycle.Lifecycle.Event ON_PAUSE = androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
    public static final androidx.lifecycle.Lifecycle.Event ON_STOP = androidx.lifecycle.Lifecycle.Event.ON_STOP;
    public static final androidx.lifecycle.Lifecycle.Event ON_START = androidx.lifecycle.Lifecycle.Event.ON_START;
    public static final androidx.lifecycle.Lifecycle.Event ON_DESTROY = androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
}
