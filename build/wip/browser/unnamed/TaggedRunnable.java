package unnamed;

// placeholder until prompts lands
public final class TaggedRunnable implements Runnable {
    public TaggedRunnable(Object target, int taskId) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
