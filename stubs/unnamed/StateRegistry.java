package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Stand-in for activity's ActivityResultRegistry as SavedStateObserver uses it (its maps are private
 * in the served library): results waiting in saved state, the registered restorers by key, results
 * parsed before their restorer was registered, and unregistering a key.
 */
public class StateRegistry {
    public final Bundle savedState = new Bundle();
    public final HashMap<String, RestorerEntry> restorers = new HashMap<>();
    public final HashMap<String, Object> pending = new HashMap<>();

    /** Forgets [key]'s restorer and any result kept for it. */
    public void unregister(String key) {
        restorers.remove(key);
        pending.remove(key);
        savedState.remove(key);
    }
}
