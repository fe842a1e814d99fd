package unnamed;

import android.content.SharedPreferences;

/** Stand-in for the UnifiedPush connector's preference store. */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
