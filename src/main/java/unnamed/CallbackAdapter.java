package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;

/** Hands Android's answer (all granted or not) on to the engine's permission callback. Kind 11 is the one built. */
public final class CallbackAdapter implements Function1 {
    public final GeckoSession.PermissionDelegate.Callback callback;
    public final int kind;

    public CallbackAdapter(GeckoSession.PermissionDelegate.Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if ((Boolean) granted) callback.grant();
        else callback.reject();
        return Unit.INSTANCE;
    }
}
