/*
 * Abstracts per-display queries keyed by an integer id, plus a notice for when a display goes
 * away.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Display;

public interface DisplayInfoSource {
    Display getDisplay2(int cid);

    Rect getDisplayBounds(int cid);

    int getDisplayFlags(int clientBoundsPx);

    float getDisplayRefreshRate(int i);

    int getDisplayRotation(int clientBoundsPx);

    void onDisplayRemoved(int clientBoundsPx);
}
