package unnamed;

// placeholder until dispatch lands
public final class ActionTask implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("placeholder");
    }
}
