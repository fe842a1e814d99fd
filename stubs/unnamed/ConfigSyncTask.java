package unnamed;

/**
 * Stand-in for a Play services flag client's sync of its instance id and token (obfuscated there):
 * a refresh runs the sync (TaskRunner kind 2) on the client's callback executor; a registration
 * error (DispatchFunction kind 0) refreshes.
 */
public class ConfigSyncTask implements ErrorHandler {
    public final ConfigClient client;
    public boolean coldStart;
    public volatile String instanceId;
    public volatile String token;
    public volatile StatusValues status = new StatusValues(0, 0);
    public final ClientOptions options = new ClientOptions();

    public ConfigSyncTask(ConfigClient client) {
        this.client = client;
    }

    public void refresh() {
        client.callbackExecutor().execute(new TaskRunner(this, 2));
    }

    public SyncSnapshot snapshot() {
        return new SyncSnapshot(instanceId, status, options);
    }

    @Override
    public void handleError() {
        refresh();
    }

    /** A sync failure that is not a registration error: logged. */
    @Override
    public void accept(Object error) {
        android.util.Log.w("ConfigSyncTask", "Sync failed", error instanceof Throwable ? (Throwable) error : null);
    }
}
