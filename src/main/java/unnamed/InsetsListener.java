/*
 * Routes window insets to a handler chosen by the kind given at construction, casting target to
 * the type that kind expects. Kinds 0 and 1 delegate to a session host and to a GeckoView. Kind 2
 * toggles a SearchView's status bar spacer. Any other kind caches combined insets on a dispatcher
 * and notifies its registered callbacks when they change.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;

import org.mozilla.geckoview.GeckoView;

import wtf.mazy.peel.browser.BaseSessionHost;

public final class InsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    /**
     * A target whose type does not match kind fails with ClassCastException when insets arrive.
     */
    public InsetsListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View view, final androidx.core.view.WindowInsetsCompat windowInsets) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                return BaseSessionHost.applyWindowInsets((BaseSessionHost) target, view, windowInsets);
            case 1:
                // The compat insets are unwrapped to platform insets for the GeckoView call, and
                // its result is wrapped back for the same view.
                return androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(GeckoView.a((GeckoView) target, view, windowInsets.toWindowInsets()), view);
            case 2: {
                SearchView searchView = (SearchView) target;
                int i = windowInsets.getSystemWindowInsetTop();
                // Any positive top inset, such as a 24-pixel status bar, enables the spacer; a
                // zero top inset disables it.
                searchView.setStatusBarSpacerEnabled(i > 0);
                return windowInsets;
            }
            default: {
                // Combine the two inset masks and only react when either combined value changed.
                InsetsDispatch insetsDispatch = (InsetsDispatch) target;
                ArrayList entries = insetsDispatch.entries;
                // Insets.max keeps the larger value per side, so top 24 from one mask and bottom
                // 48 from the other give top 24 and bottom 48.
                androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.max(windowInsets.getInsets(519), windowInsets.getInsets(64));
                androidx.core.graphics.Insets ignoringVisibility = androidx.core.graphics.Insets.max(windowInsets.getInsetsIgnoringVisibility(519), windowInsets.getInsetsIgnoringVisibility(64));
                // Callbacks run only on a change, so repeated dispatches of identical insets
                // notify no one.
                if (!insets.equals(insetsDispatch.insets)
                        || !ignoringVisibility.equals(insetsDispatch.insetsIgnoringVisibility)) {
                    insetsDispatch.insets = insets;
                    insetsDispatch.insetsIgnoringVisibility = ignoringVisibility;
                    // Entries, and each entry's callbacks, are visited from last to first.
                    for (int index = entries.size() - 1; index >= 0; index--) {
                        ArrayList callbacks = ((InsetsListenerEntry) entries.get(index)).callbacks;
                        for (int last = callbacks.size() - 1; last >= 0; last--) {
                            ((InsetsListenerEntry.Callback) callbacks.get(last)).onInsetsChanged(insets, ignoringVisibility);
                        }
                    }
                }
                // Kind 2 and the default kind return the insets unconsumed, passing them on
                // unchanged.
                return windowInsets;
            }
        }
    }
}
