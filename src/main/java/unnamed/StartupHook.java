package unnamed;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wtf.mazy.peel.model.DataManager;

/**
 * Listener of LifecycleTracker. Kind 0: when the app comes back to the foreground, the data is
 * read again, since the browser's processes may have changed it meanwhile.
 */
public final class StartupHook implements Function1<Boolean, Unit> {
    public final Application app;
    public final int kind;

    public StartupHook(Application app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean foreground) {
        switch (kind) {
            default:
                if (foreground && DataManager.INSTANCE.isReady()) DataManager.INSTANCE.reloadAll();
                return Unit.INSTANCE;
        }
    }
}
