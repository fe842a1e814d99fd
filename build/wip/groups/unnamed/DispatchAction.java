package unnamed;

// placeholder until proxyext lands
public final class DispatchAction implements kotlin.jvm.functions.Function1 {
    public DispatchAction(int opcode, Object first, Object second, Object third) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("placeholder");
    }
}
