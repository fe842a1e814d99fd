/*
 * One-method callback that computes a view's insets from its starting insets and padding.
 */
package unnamed;

import android.view.View;

public interface InsetsApplier {
    androidx.core.view.WindowInsetsCompat applyWindowInsets(View view, androidx.core.view.WindowInsetsCompat initialInsets, com.google.android.material.internal.ViewUtils.RelativePadding initialPadding);
}
