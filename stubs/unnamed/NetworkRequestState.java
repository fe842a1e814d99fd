package unnamed;

import android.net.ConnectivityManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's shared network-request callback state (private in the served
 * library): its listeners, the one callback they share, and what it last reported.
 */
public final class NetworkRequestState {
    public static final Object lock = new Object();
    public static final Map listeners = new LinkedHashMap();
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback();
    public static Object pendingUpdate;
    public static Object lastState;
    public static boolean registered;
}
