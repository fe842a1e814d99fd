package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Stand-in for the source of WindowSupplier's entries (origin not known): a window of entries.
 * resolve picks, until the deadline (uptime millis) has passed, the first entry of the window other
 * than [skip] whose size is at least the size hint; else it keeps the cached entry.
 */
public final class WindowSource {
    public final List<WindowEntry> window;

    public WindowSource(List<WindowEntry> window) {
        this.window = window;
    }

    public static WindowEntry resolve(WindowEntry cached, WindowEntry skip, int sizeHint, long deadline, List<WindowEntry> window) {
        if (SystemClock.uptimeMillis() <= deadline) {
            for (WindowEntry entry : window) {
                if (entry != skip && entry.size >= sizeHint) {
                    return entry;
                }
            }
        }
        return cached;
    }
}
