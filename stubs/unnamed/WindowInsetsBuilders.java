package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Stand-in for core's API 30 WindowInsetsCompat builder calls as InsetsBuilderImpl30 makes them:
 * each sets one kind of insets on the platform WindowInsets.Builder.
 */
public final class WindowInsetsBuilders {
    private WindowInsetsBuilders() {}

    public static void setCaptionInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setInsets(WindowInsets.Type.captionBar(), insets);
    }

    /** The platform builder has no visible insets of its own; its stable insets are the nearest. */
    public static void setVisibleInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
