package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for the callback told when an indeterminate indicator's animation has ended (Animatable2Compat's end). */
public interface EndCallback {
    void onEnd(Drawable drawable);
}
