package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Core's WindowInsetsAnimationCompat as ViewTranslationListener reads it: impl is the served animation. */
public final class InsetsAnimation {
    public final WindowInsetsAnimationCompat impl;

    public InsetsAnimation(WindowInsetsAnimationCompat impl) {
        this.impl = impl;
    }
}
