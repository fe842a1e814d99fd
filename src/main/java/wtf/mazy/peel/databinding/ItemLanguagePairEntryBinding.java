/*
 * Holds typed references to the four buttons of one language-pair entry row and to the
 * LinearLayout that contains them. Callers can inflate the item_language_pair_entry layout through
 * either inflate overload, which then hands the new root to bind. They can also pass an already
 * inflated root straight to bind. bind resolves the ids in a fixed order and builds the binding
 * only when every one is found; otherwise it reports the first missing id by its resource name.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/** View Binding wrapper for LayoutResources.item_language_pair_entry. */
public final class ItemLanguagePairEntryBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind stores the view it was given here after casting it to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /** ID: R.id.btnLanguageArrow */
    public final MaterialButton btnLanguageArrow;

    /** ID: R.id.btnLanguageFrom */
    public final MaterialButton btnLanguageFrom;

    /** ID: R.id.btnLanguageTo */
    public final MaterialButton btnLanguageTo;

    /** ID: R.id.btnRemoveEntry */
    public final MaterialButton btnRemoveEntry;

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params are generated from a parent and the root is
     * attached nowhere.
     */
    public static ItemLanguagePairEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguagePairEntryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is always told not to attach, so the parent only serves to build layout
        // params. Attaching, when asked for, is done by addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutResources.item_language_pair_entry, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemLanguagePairEntryBinding(
            LinearLayout rootView,
            MaterialButton btnLanguageArrow,
            MaterialButton btnLanguageFrom,
            MaterialButton btnLanguageTo,
            MaterialButton btnRemoveEntry) {
        this.rootView = rootView;
        this.btnLanguageArrow = btnLanguageArrow;
        this.btnLanguageFrom = btnLanguageFrom;
        this.btnLanguageTo = btnLanguageTo;
        this.btnRemoveEntry = btnRemoveEntry;
    }

    public static ItemLanguagePairEntryBinding bind(View view) {
        int id;
        // The do/while(true) runs at most once and acts as a breakable block. Each null lookup
        // breaks out with id still holding the id that failed, and success returns from inside.
        do {
        id = R.id.btnLanguageArrow;
        MaterialButton btnLanguageArrow = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnLanguageArrow == null) break;
        id = R.id.btnLanguageFrom;
        MaterialButton btnLanguageFrom = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnLanguageFrom == null) break;
        id = R.id.btnLanguageTo;
        MaterialButton btnLanguageTo = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnLanguageTo == null) break;
        id = R.id.btnRemoveEntry;
        MaterialButton btnRemoveEntry = (MaterialButton) LineSpacing.findChildViewById(id, view);
        if (btnRemoveEntry == null) break;
        return new ItemLanguagePairEntryBinding((LinearLayout) view, btnLanguageArrow, btnLanguageFrom, btnLanguageTo, btnRemoveEntry);
        } while (true);
        // Reached only through a break; the message ends with the resource name of the first id
        // whose lookup returned null.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
