package unnamed;

/**
 * Stand-in for the listener that ListenerRegistry3 holds (no served package shows it under this
 * name): it wraps a target that says whether it handles the event.
 */
public final class ListenerAdapter implements RegistryListener {
    /** What a ListenerAdapter wraps. */
    public interface Target {
        boolean isHandled();
    }

    public final Target target;

    public ListenerAdapter(Target target) {
        this.target = target;
    }
}
