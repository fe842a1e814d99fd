package unnamed;

// placeholder until an owner of ExecutorDispatcher (no helper owns it) lands
public final class ExecutorDispatcher {
}
