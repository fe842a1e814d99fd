package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for core's WindowInsetsCompat under the short name that InsetsBuilderImpl30 uses: a
 * WindowInsetsCompat (the stand-in) made over platform WindowInsets, with its Impl also as a, h()
 * wrapping platform insets (their insets per type read in on API 30 and up) and g() giving them back.
 */
public class en3 extends WindowInsetsCompat {
    public final Impl a;
    private final WindowInsets platform;

    private en3(WindowInsets platform) {
        super(new Impl());
        this.a = impl;
        this.platform = platform;
    }

    /** Wraps platform insets; the view is not needed here. */
    public static en3 h(View view, WindowInsets platform) {
        en3 compat = new en3(platform);
        if (platform != null && Build.VERSION.SDK_INT >= 30) {
            Insets[] byType = new Insets[10];
            for (int type = 1; type <= 128; type <<= 1) {
                android.graphics.Insets insets = platform.getInsets(type);
                byType[ActivityRegistry.indexOf(type)] = new Insets(insets.left, insets.top, insets.right, insets.bottom);
            }
            compat.a.setInsets(byType);
        }
        return compat;
    }

    /** The platform insets this was made over, or null. */
    public WindowInsets g() {
        return platform;
    }
}
