package unnamed;

// placeholder until prompts lands
public final class TaggedRunnable implements Runnable {
    public TaggedRunnable(Object first, int kind) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
