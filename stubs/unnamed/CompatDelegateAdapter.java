package unnamed;

import android.view.View;

/**
 * Core's AccessibilityDelegateCompat.AccessibilityDelegateAdapter as ViewTagProperty checks for it:
 * the platform delegate that holds a compat delegate (AccessibilityDelegateBridge is the one the
 * copy AccessibilityDelegateCompat makes).
 */
public abstract class CompatDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat compat;

    public CompatDelegateAdapter(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }
}
