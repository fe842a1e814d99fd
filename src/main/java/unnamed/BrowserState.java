/*
 * Holds shared state for one Context; the context and cache mode are fixed at construction, while
 * the registry, storage, pending state and notifier start null and initialized starts false.
 */
package unnamed;

import android.content.Context;

public final class BrowserState {
    public final Context context;
    public SessionRegistry sessionManager;
    public StorageConfig storage;
    public final AudioOutputCapabilities cacheMode = AudioOutputCapabilities.DEFAULT;
    public boolean initialized = false;
    public PendingState pendingState = null;
    public StateNotifier notifier = null;

    public BrowserState(Context context) {
        this.context = context;
    }
}
