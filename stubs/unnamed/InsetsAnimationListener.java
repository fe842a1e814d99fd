package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Core's WindowInsetsAnimationCompat.Callback (dispatch mode stop) as ViewTranslationListener
 * extends it: set with ViewCompat.setWindowInsetsAnimationCallback, each step reaches the copy
 * with the served values wrapped in the names it uses.
 */
public abstract class InsetsAnimationListener extends WindowInsetsAnimationCompat.Callback {
    public InsetsAnimationListener() {
        // Fixes the dispatch mode at stop, where core's Callback takes it from the subclass.
        super(DISPATCH_MODE_STOP);
    }

    public abstract void onPrepare(InsetsAnimation animation);

    public abstract InsetsBoundsPair onStart(InsetsAnimation animation, InsetsBoundsPair bounds);

    public abstract WindowInsetsSnapshot onProgress(WindowInsetsSnapshot insets, List list);

    public abstract void onEnd(InsetsAnimation animation);

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        // Each call makes a new wrapper, so one animation's steps get different wrapper objects.
        onPrepare(new InsetsAnimation(animation));
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return onStart(new InsetsAnimation(animation), new InsetsBoundsPair(bounds)).bounds;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
        List<InsetsAnimation> animations = new ArrayList<>();
        for (WindowInsetsAnimationCompat animation : running) animations.add(new InsetsAnimation(animation));
        return onProgress(new WindowInsetsSnapshot(insets), animations).insets;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        onEnd(new InsetsAnimation(animation));
    }
}
