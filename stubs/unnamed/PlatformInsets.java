package unnamed;

import android.view.WindowInsets;

/** Stand-in for core's API 30 WindowInsetsCompat builder helpers: the platform WindowInsets.Builder, empty or seeded. */
public final class PlatformInsets {
    private PlatformInsets() {}

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
