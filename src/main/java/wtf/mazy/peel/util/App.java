/*
 * Sets up process-wide state when the application starts: a static application context, a
 * coroutine scope, and the activity classes that ActivityRegistry exposes. Every process runs that
 * part. Lifecycle tracking, data-manager side effects, the startup hook and the two startup tasks
 * run only when the process name equals the package name. The startup tasks launch on AppScope and
 * are not awaited, so onCreate returns before they finish.
 */
package wtf.mazy.peel.util;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import unnamed.ActivityRegistry;
import unnamed.AppScope;
import unnamed.ExtensionToggler;
import unnamed.Fallbacks;
import unnamed.LifecycleTracker;
import unnamed.ScopeFactory;
import unnamed.ScopedCallback;
import unnamed.StartupHook;
import unnamed.StartupTask;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.ExtensionPageActivity;
import wtf.mazy.peel.activities.IncomingLinkActivity;
import wtf.mazy.peel.activities.NotificationClickActivity;
import wtf.mazy.peel.activities.PopupActivity;
import wtf.mazy.peel.activities.TrampolineActivity;
import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.DataManager;

public final class App extends Application {
    /**
     * Assigned at the start of onCreate, so it stays null until the application has been created.
     */
    public static Context appContext;
    public static CoroutineScope scope;

    @Override
    public final void onCreate() {
        super.onCreate();
        Context appCtx = getApplicationContext();
        appContext = appCtx;

        // The SupervisorJob keeps one failed child from cancelling its siblings. Work runs on the
        // Default dispatcher, and the exception-handler element comes from ScopeFactory.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()).plus(new ScopeFactory(CoroutineExceptionHandler.Key)));

        // These assignments come before the process check, so every process can resolve the
        // activity classes, not only the main one.
        ActivityRegistry.browserActivityClass = BrowserActivity.class;
        ActivityRegistry.popupActivityClass = PopupActivity.class;
        ActivityRegistry.extensionPageActivityClass = ExtensionPageActivity.class;
        ActivityRegistry.incomingLinkActivityClass = IncomingLinkActivity.class;
        ActivityRegistry.trampolineActivityClass = TrampolineActivity.class;
        ActivityRegistry.webAppSettingsActivityClass = WebAppSettingsActivity.class;
        ActivityRegistry.notificationClickActivityClass = NotificationClickActivity.class;

        // The rest only runs in the main process
        if (!Intrinsics.areEqual(Application.getProcessName(), getPackageName())) return;

        registerActivityLifecycleCallbacks(LifecycleTracker.INSTANCE);

        ExtensionToggler.fallback = Fallbacks.DEFAULT;
        // requireNonNull throws if the application context is null, before the side effects are
        // set.
        DataManager.INSTANCE.setSideEffects(new ScopedCallback(27, Objects.requireNonNull(getApplicationContext()), AppScope.get()));
        LifecycleTracker.listener = new StartupHook(this, 0);
        // The tasks are launched in this order but neither is awaited, so nothing here orders
        // their execution; they differ only in the index passed to StartupTask.
        launchFirstStartupTask();
        launchSecondStartupTask();
    }

    private final void launchFirstStartupTask() {
        BuildersKt.launch(AppScope.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null, 0));
    }

    private final void launchSecondStartupTask() {
        BuildersKt.launch(AppScope.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null, 1));
    }
}
