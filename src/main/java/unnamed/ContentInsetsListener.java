/*
 * Set as a view's insets listener, it replaces the view's own padding with the combined system-bar
 * and cutout insets each time insets are dispatched.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads an activity's content clear of the system bars and the display cutout (kind 1). */
public final class ContentInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ContentInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning CONSUMED leaves the view's children no insets, so they do not pad for the bars
        // again.
        return WindowInsetsCompat.CONSUMED;
    }
}
