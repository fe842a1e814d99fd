package unnamed;

import android.content.SharedPreferences;

/**
 * Where the user put a draggable view: its offsets in percent of the free room of its parent
 * (offset_x_pct, offset_y_pct); none stored means the default place.
 */
public final class PositionStore {
    public final SharedPreferences preferences;

    public PositionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean hasPosition() {
        return preferences.contains("offset_x_pct") && preferences.contains("offset_y_pct");
    }

    public final float offsetX() {
        return preferences.getFloat("offset_x_pct", 100f);
    }

    public final float offsetY() {
        return preferences.getFloat("offset_y_pct", 100f);
    }

    public final void save(float xPct, float yPct) {
        preferences.edit().putFloat("offset_x_pct", xPct).putFloat("offset_y_pct", yPct).apply();
    }
}
