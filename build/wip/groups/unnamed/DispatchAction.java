package unnamed;

// placeholder until proxyext lands
public final class DispatchAction implements kotlin.jvm.functions.Function1 {
    public final Object invoke(Object arg) {
        throw new UnsupportedOperationException("placeholder");
    }
}
