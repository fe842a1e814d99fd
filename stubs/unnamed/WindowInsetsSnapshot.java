package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Core's WindowInsetsCompat under the name ViewTranslationListener uses: insets is the served value. */
public final class WindowInsetsSnapshot {
    public final WindowInsetsCompat insets;

    public WindowInsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
