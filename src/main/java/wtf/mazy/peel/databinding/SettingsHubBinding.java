/*
 * Wraps the settings_hub layout, whose root is a single RecyclerView with no children to look up.
 * Both inflate overloads inflate the layout and call bind. bind casts the root and stores it in
 * both fields, rootView and recyclerHub.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code settings_hub.xml}.
 */
public final class SettingsHubBinding implements ViewBinding {
    /**
     * The RecyclerView passed to bind. recyclerHub holds the same object.
     */
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerHub;

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both arguments receive the same view when called from bind.
     */
    private SettingsHubBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerHub) {
        this.rootView = rootView;
        this.recyclerHub = recyclerHub;
    }

    @NonNull
    public static SettingsHubBinding bind(@NonNull View view) {
        // A null view skips construction and goes to IllegalArgs.fail with the text rootView.
        if (view != null) {
            // The same view fills both fields. The cast requires the root to be a RecyclerView.
            return new SettingsHubBinding((RecyclerView) view, (RecyclerView) view);
        }
        IllegalArgs.fail("rootView");
        return null;
    }

    @NonNull
    public static SettingsHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the RecyclerView itself comes back. The parent only
        // shapes the layout params.
        View root = inflater.inflate(LayoutResources.settings_hub, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
