package unnamed;

// placeholder until pushwork lands
public final class TypedRunnable implements Runnable {
    public TypedRunnable(int type, Object state, Object target) {
        throw new UnsupportedOperationException("placeholder");
    }

    public TypedRunnable(Object target, Object state, int type, boolean b) {
        throw new UnsupportedOperationException("placeholder");
    }

    public TypedRunnable(Object target, int type) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
