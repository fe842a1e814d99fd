package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Play services flag (config sync) client (obfuscated there): its version state, service, settings and callback executor. */
public class ConfigClient {
    public VersionHolder versionHolder;
    public LazyValue serviceProvider;
    public final SyncSettings.Store settingsStore = new SyncSettings.Store();
    public Executor callbackExecutor;

    public Executor callbackExecutor() {
        return callbackExecutor;
    }
}
