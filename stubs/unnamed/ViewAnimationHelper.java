package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for core ViewCompat's map of view property animators (read, not used, by the copies). */
public final class ViewAnimationHelper {
    public static final WeakHashMap<View, Object> views = new WeakHashMap<>();

    private ViewAnimationHelper() {
    }

    public static final WeakHashMap<View, Object> animatorMap = views;

    public static final WeakHashMap<View, Object> viewMap = views;

    /** Core's ViewCompat.animate under the name PopupRunnable uses. */
    public static ViewPropertyAnimatorHolder animate(View view) {
        return new ViewPropertyAnimatorHolder(view);
    }
}
