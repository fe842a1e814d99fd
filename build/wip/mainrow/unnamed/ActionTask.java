package unnamed;

// placeholder until dispatch lands
public final class ActionTask implements kotlin.jvm.functions.Function0 {
    public ActionTask(int kind, Object first, Object second) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("placeholder");
    }

    public final Object run() {
        throw new UnsupportedOperationException("placeholder");
    }
}
