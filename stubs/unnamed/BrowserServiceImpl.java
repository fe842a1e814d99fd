package unnamed;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for MediaBrowserServiceCompat's service binder implementation (internal): connections by client binder. */
public final class BrowserServiceImpl {
    public final Map<IBinder, ConnectionDeathRecipient> connections = new HashMap<>();
}
