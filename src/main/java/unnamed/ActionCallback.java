package unnamed;

/**
 * A step to run: run() hands the action the callback it calls once it is done. A biometric prompt
 * runs one to continue once unlocked or to fall back on an error.
 */
public class ActionCallback implements Runnable {
    public final kotlin.jvm.functions.Function1 action;
    public kotlin.jvm.functions.Function0 onDone = () -> kotlin.Unit.INSTANCE;

    public ActionCallback(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke(onDone);
    }
}
