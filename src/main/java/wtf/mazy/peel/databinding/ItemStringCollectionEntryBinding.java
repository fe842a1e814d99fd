/*
 * Wraps the item_string_collection_entry layout, a LinearLayout row holding a remove button and a
 * text view. Both inflate overloads inflate the row and pass it to bind. bind looks up the two
 * children in turn and builds the instance through the private constructor. If a child is missing,
 * it skips the constructor and reports the absent id. The references are final and are set once.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/**
 * ViewBinding for {@code item_string_collection_entry.xml}.
 */
public final class ItemStringCollectionEntryBinding implements ViewBinding {
    /**
     * The view that was passed to bind. getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnRemoveEntry;

    @NonNull
    public final TextView textEntryValue;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStringCollectionEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view anywhere.
        return inflate(inflater, null, false);
    }

    private ItemStringCollectionEntryBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialButton btnRemoveEntry, @NonNull TextView textEntryValue) {
        this.rootView = rootView;
        this.btnRemoveEntry = btnRemoveEntry;
        this.textEntryValue = textEntryValue;
    }

    @NonNull
    public static ItemStringCollectionEntryBinding bind(@NonNull View view) {
        // Keeps the id of the lookup in progress, so after a break the error message names the
        // missing child.
        int id;
        missingId: {
            id = R.id.btnRemoveEntry;
            // The button is checked first and the text view second. A null result from either
            // lookup jumps out of the labeled block.
            MaterialButton btnRemoveEntry = (MaterialButton) LineSpacing.findChildViewById(id, view);
            if (btnRemoveEntry == null) {
                break missingId;
            }

            id = R.id.textEntryValue;
            TextView textEntryValue = (TextView) LineSpacing.findChildViewById(id, view);
            if (textEntryValue == null) {
                break missingId;
            }

            // Both children were found. The cast requires the row's root to be a LinearLayout.
            return new ItemStringCollectionEntryBinding((LinearLayout) view, btnRemoveEntry,
                    textEntryValue);
        }
        // Only a break reaches this line. For example, a row without its text view reports the
        // full resource name of R.id.textEntryValue.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemStringCollectionEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attaching makes the inflater return the row's root. The parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(LayoutResources.item_string_collection_entry, parent, false);
        // Attaching by hand means attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
