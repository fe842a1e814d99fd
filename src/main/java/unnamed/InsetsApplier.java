package unnamed;

import android.view.View;

/**
 * Receives the view's initial insets and padding and returns the insets to pass on.
 */
public interface InsetsApplier {
    en3 applyWindowInsets(View view, en3 initialInsets, wy0 initialPadding);
}
