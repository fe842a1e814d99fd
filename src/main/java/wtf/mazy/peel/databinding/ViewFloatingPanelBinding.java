/*
 * Wraps the view_floating_panel layout, which exposes only its MaterialCardView root and none of
 * its children. Both inflate overloads inflate the panel and hand it to bind. bind checks for
 * null, casts the view and stores it.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code view_floating_panel.xml}.
 */
public final class ViewFloatingPanelBinding implements ViewBinding {
    /**
     * The only field. It is the view passed to bind, typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    private ViewFloatingPanelBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewFloatingPanelBinding bind(@NonNull View view) {
        // A null view reaches IllegalArgs.fail with the text rootView instead of being cast.
        if (view != null) {
            // The cast requires the panel's root to be a MaterialCardView.
            return new ViewFloatingPanelBinding((MaterialCardView) view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static ViewFloatingPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the card itself is returned. The parent only shapes the
        // layout params.
        View root = inflater.inflate(LayoutResources.view_floating_panel, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
