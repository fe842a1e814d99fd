/*
 * Reads one boolean flag and caches it, reloading only when a shared version counter moves past
 * the version last cached. readFlag first resolves a process-wide FlagContext from the registered
 * Context, creating it under FlagContext.lock if needed, then compares cachedVersion with the
 * counter held by the writer taken from the provider's config. On a reload it prefers a value from
 * stored flags found through a URI, uses the config snapshot only when no stored flags exist, and
 * defaults to false. Without a registered Context it reports that one must be set first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

/**
 * The fast path reads the two volatile fields without a lock, while reloads are serialized by
 * synchronizing on this object.
 */
public final class CachedFlagReader implements FlagSource {
    /**
     * Last computed flag value; only meaningful once cachedVersion is no longer -1.
     */
    public volatile boolean cachedFlagValue;
    /**
     * -1 means nothing has been loaded yet; otherwise this is the counter value the cached flag
     * was computed at.
     */
    public volatile int cachedVersion = -1;
    public final FlagProvider flagProvider;
    /**
     * Holds the AtomicInteger version counter; stays null until the first load copies it from the
     * provider's config.
     */
    public ParcelableBinderWriter writer;

    public CachedFlagReader(FlagProvider flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override // unnamed.FlagSource
    public final Object readFlag() {
        if (ColumnUtils.holder == null) {
            Object lock = FlagContext.lock;
            ColumnUtils.holder = new CacheHolder(2);
        }
        // Null here means no Context was registered, which skips to the failure at the end.
        Context context = (Context) FlagContext.contextRef.get();
        Boolean configValue = null;
        if (context != null) {
            FlagContext flagContext = FlagContext.instance;
            if (flagContext == null) {
                Context applicationContext = context.getApplicationContext();
                try {
                    // When the application context is non-null, every path through this block ends
                    // in IllegalStateException, so the shared FlagContext is actually obtained in
                    // the catch.
                    applicationContext.getClass();
                    Context appContext = applicationContext.getApplicationContext();
                    Application application;
                    findApplication:
                    {
                        // Unwraps ContextWrapper layers until an Application is found; a wrapper
                        // around a wrapper around the Application takes two getBaseContext calls.
                        if (!(appContext instanceof Application)) {
                            Context current = appContext;
                            while (current instanceof ContextWrapper) {
                                current = ((ContextWrapper) current).getBaseContext();
                                if (current instanceof Application) {
                                    application = (Application) current;
                                    break findApplication;
                                }
                            }
                            throw new IllegalStateException("Could not find an Application in the given context: ".concat(String.valueOf(appContext)));
                        }
                        application = (Application) appContext;
                    }
                    Class<?> cls = application.getClass();
                    new StringBuilder(String.valueOf(cls).length() + 72);
                    cls.toString();
                    throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: ".concat(String.valueOf(cls)));
                } catch (IllegalStateException e) {
                    Object lock = FlagContext.lock;
                    synchronized (lock) {
                        // Rechecked under the lock so two threads that both saw a null instance
                        // build only one FlagContext.
                        if (FlagContext.instance != null) {
                            flagContext = FlagContext.instance;
                        } else {
                            flagContext = (FlagContext) new ApplicationResolver(applicationContext, 2).resolve();
                            FlagContext.instance = flagContext;
                            FlagLogger.logConfig(Level.CONFIG, flagContext.getExecutor(), null, "Application doesn't implement PhenotypeApplication interface, falling back to globally set context. See go/phenotype-flag#process-stable-init for more info.");
                        }
                    }
                }
            }
            int version = this.cachedVersion;
            // The -1 test short-circuits before this.writer is dereferenced, because writer is
            // still null before the first load; after that, a reload is needed only when the
            // counter has moved past the cached version.
            if (version == -1 || version < ((AtomicInteger) this.writer.payload).get()) {
                synchronized (this) {
                    // Reread under the lock because another thread may have finished a reload
                    // after the unlocked check.
                    int currentVersion = this.cachedVersion;
                    FlagConfig config;
                    if (currentVersion == -1) {
                        // Entering and leaving the lock with an empty body only waits for any
                        // thread currently holding it.
                        synchronized (ColumnUtils.lock) {
                        }
                        if (FlagContext.contextRef.get() == null && ColumnUtils.fallbackHolder == null) {
                            ColumnUtils.fallbackHolder = new CacheHolder(2);
                        }
                        if (flagContext == null) {
                            throw new NullPointerException();
                        }
                        // The first load fetches the config to obtain the writer, and the config
                        // is kept so it is not fetched again below.
                        config = this.flagProvider.getConfig(flagContext);
                        this.writer = config.writer;
                    } else {
                        config = null;
                    }
                    // Read once the writer is known, so the cache is stamped with the counter
                    // value it was loaded at; for example, cached 3 and counter 5 means reload and
                    // store 5.
                    int latestVersion = ((AtomicInteger) this.writer.payload).get();
                    if (currentVersion < latestVersion) {
                        synchronized (ColumnUtils.lock) {
                        }
                        if (FlagContext.contextRef.get() == null && ColumnUtils.fallbackHolder == null) {
                            ColumnUtils.fallbackHolder = new CacheHolder(2);
                        }
                        if (flagContext == null) {
                            throw new NullPointerException();
                        }
                        Boolean flagValue = null;
                        OptionalFlag storedFlags = OptionalFlag.read(flagContext.context);
                        // Stored flags take precedence: the value is looked up by the flags URI
                        // and parsed with Boolean.parseBoolean, so "TRUE" gives true and any other
                        // text gives false.
                        if (storedFlags.isPresent()) {
                            FlagMap flagMap = (FlagMap) storedFlags.get();
                            Uri flagsUri = UriFactory.resolveFlagsUri();
                            FlagValues flagValues;
                            if (flagsUri != null) {
                                flagValues = (FlagValues) flagMap.values.get(flagsUri.toString());
                            } else {
                                flagMap.getClass();
                                flagValues = null;
                            }
                            String rawValue = flagValues == null ? null : (String) flagValues.get("Passkeys__json_for_parcelables");
                            if (rawValue != null) {
                                try {
                                    flagValue = Boolean.parseBoolean(rawValue);
                                } catch (IllegalArgumentException e) {
                                    Log.e("FilePhenotypeFlags", "Invalid Phenotype flag value for flag ".concat("Passkeys__json_for_parcelables"), e);
                                }
                            }
                        }
                        // On a reload after the first load no config is held yet, so it is fetched
                        // here.
                        if (config == null) {
                            config = this.flagProvider.getConfig(flagContext);
                        }
                        String configPackage = config.packageName;
                        // Unless the host package is one of two fixed names or the config package
                        // has a fixed prefix, a background task is submitted on the context's
                        // executor with a listener that runs inline when the task completes.
                        if (!flagContext.context.getPackageName().equals("com.android.vending") && !flagContext.context.getPackageName().equals("com.google.android.wearable.app.cn") && !configPackage.startsWith("com.google.android.gms.measurement#")) {
                            Task task = flagContext.getExecutor().submit(new TypedRunnable(25, flagContext, configPackage));
                            task.addListener(new DispatchRunnable2(task, 10), InlineExecutor.INSTANCE);
                        }
                        // A snapshot value of another type throws ClassCastException, is logged,
                        // and leaves configValue null.
                        Object storedValue = ((FlagMapData) config.getSnapshot().flags).get("Passkeys__json_for_parcelables");
                        if (storedValue != null) {
                            try {
                                configValue = (Boolean) storedValue;
                            } catch (ClassCastException e) {
                                Log.e("FilePhenotypeFlags", "Invalid Phenotype flag value for flag ".concat("Passkeys__json_for_parcelables"), e);
                            }
                        }
                        // Without stored flags the configured value is used instead
                        if (!storedFlags.isPresent()) {
                            flagValue = configValue;
                        }
                        // Missing in both sources gives false; when stored flags exist but lack
                        // the key, the config value is not consulted, so the result is still
                        // false.
                        if (flagValue == null) {
                            flagValue = Boolean.FALSE;
                        }
                        // The value is written before the version, so a thread that sees the new
                        // version on the unlocked path also sees the matching value.
                        this.cachedFlagValue = flagValue;
                        this.cachedVersion = latestVersion;
                        return flagValue;
                    }
                }
            }
            // Reached when the cache is current or another thread reloaded it first.
            return this.cachedFlagValue;
        }
        synchronized (ColumnUtils.lock) {
        }
        // Reports that no Context is registered; null is returned only if this call returns
        // normally.
        StateChecks.failIllegalStateMessage("Must call PhenotypeContext.setContext() first");
        return null;
    }
}
