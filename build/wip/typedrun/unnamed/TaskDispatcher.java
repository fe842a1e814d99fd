package unnamed;

// placeholder until proxyext lands
public final class TaskDispatcher {
}
