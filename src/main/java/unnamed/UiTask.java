package unnamed;

/**
 * A task for the UI thread, picked by kind: 1 disposes its handle (a prompt's, DispatchAdapter), 7 closes
 * the browser screen, as an extension's tabs.remove asks (WebExtensionTabDelegate).
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Disposable target) {
        this.kind = kind;
        this.target = target;
    }

    public UiTask(Object host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((android.app.Activity) target).finish();
        } else {
            ((Disposable) target).dispose();
        }
    }
}
