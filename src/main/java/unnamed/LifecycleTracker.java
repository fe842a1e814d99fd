package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Counts the started activities of the process. When the count leaves or reaches zero, the
 * listener is told whether the app is now in the foreground.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleTracker INSTANCE = new LifecycleTracker();
    public static Function1<Boolean, Unit> listener;
    private int started;

    private LifecycleTracker() {}

    public boolean isInForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && listener != null) listener.invoke(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0 && listener != null) listener.invoke(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
