package unnamed;

// placeholder until dispatch lands
public final class ActionTask {
    public ActionTask(int kind, Object first, Object second) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final Object run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
