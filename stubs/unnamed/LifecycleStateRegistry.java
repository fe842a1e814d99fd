package unnamed;

/**
 * Stand-in for the lifecycle registry as the first commit's copies name it: hands on to the served
 * androidx.lifecycle.LifecycleRegistry.
 */
public final class LifecycleStateRegistry {
    public final androidx.lifecycle.LifecycleRegistry registry;

    public LifecycleStateRegistry(androidx.lifecycle.LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void handleEvent(androidx.lifecycle.Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}
