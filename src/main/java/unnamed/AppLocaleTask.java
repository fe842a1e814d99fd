/*
 * Runs one of three jobs chosen by the mode given at construction. Mode 0 is a one-time locale
 * migration on API 33 and above: unless a marker component is already enabled, it reads the app
 * locales from the platform locale service through a live delegate's context. If none are set, it
 * pushes the tags from BaseEncoder.loadAppLocales, then enables the component so later runs skip
 * the work. Mode 1 hands a mode-2 task to a fresh single-thread executor, and mode 2 writes a
 * profile through ProfileWriter on whatever thread runs it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocaleTask implements Runnable {
    public final Context context;
    /**
     * Mode 0 is the locale migration, mode 1 schedules background work, and any other value writes
     * the profile directly.
     */
    public final int mode;

    public AppLocaleTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.mode) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListWrapper appLocales;
                        found: {
                            if (sdkInt >= 33) {
                                // Take the locales from the first live delegate that still has a context
                                CompactSetIterator iterator = new CompactSetIterator(CompatDelegate.activeDelegates);
                                while (true) {
                                    Object systemService;
                                    if (iterator.hasNext()) {
                                        CompatDelegate delegate = (CompatDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((CompatDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    // The first delegate that has a context ends the search. If
                                    // its locale service is null, or no usable delegate exists,
                                    // the loop breaks and the result falls to EMPTY rather than
                                    // trying more delegates.
                                    if (systemService != null) {
                                        LocaleList localeList = LocaleServiceCalls.getApplicationLocales(systemService);
                                        appLocales = new LocaleListWrapper(new LocaleListImpl(localeList));
                                        break found;
                                    }
                                    break;
                                }
                                appLocales = LocaleListWrapper.EMPTY;
                            } else {
                                appLocales = CompatDelegate.requestedLocales;
                                if (appLocales == null) {
                                    appLocales = LocaleListWrapper.EMPTY;
                                }
                            }
                        }
                        // Stored tags are pushed only when the platform reports no app locales, so
                        // locales already chosen in system settings are not overwritten.
                        if (appLocales.impl.locales.isEmpty()) {
                            String loadAppLocales = BaseEncoder.loadAppLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleServiceCalls.setApplicationLocales(systemService, LocaleListFactory.forLanguageTags(loadAppLocales));
                            }
                        }
                        // The trailing flag 1 is PackageManager's don't-kill-app flag, so enabling
                        // the marker does not stop the running process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every mode-0 run, including older API levels and runs where the migration
                // had already happened.
                CompatDelegate.localesSynced = true;
                return;
            case 1:
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0, at most one thread and zero keep-alive mean a worker thread is
                // started for this task and may end once it goes idle.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new AppLocaleTask(context, 2));
                return;
            default:
                // Runnable::run as the executor makes the profile work run inline, on the pool
                // thread when reached through mode 1.
                ProfileWriter.writeProfile(context, Runnable::run, ProfileWriter.noDiagnostics, false);
                return;
        }
    }
}
