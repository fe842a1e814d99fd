package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Core's WindowInsetsAnimationCompat.BoundsCompat under the name ViewTranslationListener uses. */
public final class InsetsBoundsPair {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public InsetsBoundsPair(WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.bounds = bounds;
    }
}
