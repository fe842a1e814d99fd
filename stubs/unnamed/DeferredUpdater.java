package unnamed;

/** Stand-in for a deferred update run later (update(immediate)). */
public interface DeferredUpdater {
    void update(boolean immediate);
}
