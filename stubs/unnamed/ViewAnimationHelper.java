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

    /** The view's platform accessibility delegate, or null. */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    /** Gives [view] the platform delegate that hands on to [compat]. */
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat compat) {
        view.setAccessibilityDelegate(compat == null ? null : compat.bridge);
    }

    /** Tells accessibility services that [view]'s content changed ([changeTypes] say how), where any listen. */
    public static void notifyAccessibilityStateChanged(int changeTypes, View view) {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) return;
        android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(
                android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }
}
