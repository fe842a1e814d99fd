package unnamed;

// placeholder until dispatch lands
public final class ActionTask implements Runnable {
    public ActionTask(int kind, Object first, Object second) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
