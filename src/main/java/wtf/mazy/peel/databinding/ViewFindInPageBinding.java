/*
 * Wraps the view_find_in_page layout, a LinearLayout bar with typed references to a query field, a
 * counter, and close, next and previous buttons. Both inflate overloads inflate the bar and call
 * bind. bind looks up the five children in a fixed order and builds the instance through the
 * private constructor. If a child is missing, bind skips construction and reports that child's id.
 * The fields are final and always refer to the views of one inflated bar.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;
import androidx.viewbinding.ViewBinding;
import wtf.mazy.peel.R;

/**
 * ViewBinding for {@code view_find_in_page.xml}.
 */
public final class ViewFindInPageBinding implements ViewBinding {
    /**
     * The bar passed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton findInPageClose;

    @NonNull
    public final TextView findInPageCounter;

    @NonNull
    public final ImageButton findInPageNext;

    @NonNull
    public final ImageButton findInPagePrev;

    /**
     * An EditText, not a plain TextView, so callers can read and change the typed query through
     * it.
     */
    @NonNull
    public final EditText findInPageQuery;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFindInPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    private ViewFindInPageBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton findInPageClose, @NonNull TextView findInPageCounter,
        @NonNull ImageButton findInPageNext, @NonNull ImageButton findInPagePrev,
        @NonNull EditText findInPageQuery) {
        this.rootView = rootView;
        this.findInPageClose = findInPageClose;
        this.findInPageCounter = findInPageCounter;
        this.findInPageNext = findInPageNext;
        this.findInPagePrev = findInPagePrev;
        this.findInPageQuery = findInPageQuery;
    }

    @NonNull
    public static ViewFindInPageBinding bind(@NonNull View view) {
        // Keeps the id of the lookup in progress. After a break, it names the child that was
        // missing.
        int id;
        missingId: {
            id = R.id.findInPageClose;
            // The order is close, counter, next, previous, query. It follows the field names
            // alphabetically, not their positions on screen. The first null result breaks out of
            // missingId.
            ImageButton findInPageClose = (ImageButton) LineSpacing.findChildViewById(id, view);
            if (findInPageClose == null) {
                break missingId;
            }

            id = R.id.findInPageCounter;
            TextView findInPageCounter = (TextView) LineSpacing.findChildViewById(id, view);
            if (findInPageCounter == null) {
                break missingId;
            }

            id = R.id.findInPageNext;
            ImageButton findInPageNext = (ImageButton) LineSpacing.findChildViewById(id, view);
            if (findInPageNext == null) {
                break missingId;
            }

            id = R.id.findInPagePrev;
            ImageButton findInPagePrev = (ImageButton) LineSpacing.findChildViewById(id, view);
            if (findInPagePrev == null) {
                break missingId;
            }

            id = R.id.findInPageQuery;
            // The query field is checked last. A bar without it still runs all four earlier
            // lookups before it fails.
            EditText findInPageQuery = (EditText) LineSpacing.findChildViewById(id, view);
            if (findInPageQuery == null) {
                break missingId;
            }

            // All five children were found. The cast requires the bar's root to be a LinearLayout.
            return new ViewFindInPageBinding((LinearLayout) view, findInPageClose,
                    findInPageCounter, findInPageNext, findInPagePrev, findInPageQuery);
        }
        // Only a break reaches this line. For example, if the previous button is absent, id equals
        // R.id.findInPagePrev, and the message carries its full resource name.
        IllegalArgs.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ViewFindInPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the bar itself is returned. The parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(LayoutResources.view_find_in_page, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attachment, on the same root view.
        return bind(root);
    }
}
