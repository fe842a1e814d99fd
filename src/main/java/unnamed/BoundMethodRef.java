package unnamed;

/**
 * A bound reference to a no-argument method of an activity (kotlin's function reference); kind 9,
 * the one ActionDispatcher case 12 makes, is IncomingLinkActivity.finish().
 */
public final class BoundMethodRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((android.app.Activity) this.receiver).finish();
        return kotlin.Unit.INSTANCE;
    }
}
