package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.util.App;

/**
 * The two start-up jobs that App launches in its scope. Kind 0 loads the data; kind 1 starts the
 * background work that follows the data.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final App app;
    public final int kind;

    public StartupTask(App app, Continuation<? super StartupTask> continuation, int kind) {
        super(2, (Continuation<Object>) continuation);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new StartupTask(app, (Continuation) completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                DataManager.INSTANCE.load(app);
                return Unit.INSTANCE;
            case 1:
                // A clear of all sandboxes that the last run left pending (BackupRestoreController.clearSandboxData).
                PendingClearTask.finishPending(app);
                // The engine warm-up (GeckoStartCoroutine mode 0) on the main thread, as the engine
                // is made there: the runtime, and an about:blank page opened and closed.
                BuildersKt.launch(AppScope.get(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new GeckoStartCoroutine(app, true, null));
                ContentPermissionSyncer.INSTANCE.start(app);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((StartupTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
