/*
 * Coroutine body with two modes chosen by the mode field. Mode 0 gets the shared Gecko runtime
 * and, when the flag is set, opens a session that loads a blank page. Mode 1 enables or disables
 * WorkManager's RescheduleReceiver component according to the flag. invoke builds a fresh copy
 * through create and runs it with Unit as the resume value, so each call starts from a new
 * instance instead of reusing this one.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;

public final class GeckoStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Context $context;
    /**
     * Flag read by both modes: mode 0 fixes it at construction, while mode 1 takes it from the
     * argument passed to create.
     */
    public boolean Z$0;

    public GeckoStartCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.$context = context;
    }

    public GeckoStartCoroutine(Context context, boolean z, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.$context = context;
        this.Z$0 = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                GeckoStartCoroutine geckoStartCoroutine = new GeckoStartCoroutine(this.$context, this.Z$0, continuation);
                return (Continuation) geckoStartCoroutine;
            default:
                GeckoStartCoroutine coroutine = new GeckoStartCoroutine(this.$context, continuation);
                coroutine.Z$0 = ((Boolean) obj).booleanValue();
                return coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if the resume value carries a failure, before any session or runtime
                // work happens.
                ResultKt.throwOnFailure(obj);
                GeckoRuntime geckoRuntime = ExtensionToggler.INSTANCE.getRuntime(this.$context);
                if (this.Z$0) {
                    GeckoSession geckoSession = new GeckoSession();
                    // The delegate is given the same session it is attached to, before the session
                    // is opened and loading starts.
                    geckoSession.setProgressDelegate(new PageStopDelegate(geckoSession));
                    geckoSession.open(geckoRuntime);
                    geckoSession.loadUri("about:blank");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Turns the receiver component on for true and off for false.
                PackageManagerHelper.setComponentEnabled(this.$context, RescheduleReceiver.class, this.Z$0);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((GeckoStartCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GeckoStartCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
