/*
 * Binds the scope-extensions dialog: inflate builds R.layout.dialog_scope_extensions, and bind
 * finds a LinearLayout list and a summary TextView inside its ScrollView root. The list is a
 * container reached through a public field, so callers can add rows to it after binding. If either
 * lookup returns null, bind stops and reports that view's resource name.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.IllegalArgs;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class DialogScopeExtensionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout scopeExtensionsList;

  @NonNull
  public final TextView scopeExtensionsSummary;

  private DialogScopeExtensionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout scopeExtensionsList, @NonNull TextView scopeExtensionsSummary) {
    this.rootView = rootView;
    this.scopeExtensionsList = scopeExtensionsList;
    this.scopeExtensionsSummary = scopeExtensionsSummary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScopeExtensionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to its dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScopeExtensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand, so parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_scope_extensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScopeExtensionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id follows the current lookup; if the list is found but the summary is not, id is
    // R.id.scopeExtensionsSummary at the break.
    missingId: {
      id = R.id.scopeExtensionsList;
      LinearLayout scopeExtensionsList = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
      if (scopeExtensionsList == null) {
        break missingId;
      }

      id = R.id.scopeExtensionsSummary;
      TextView scopeExtensionsSummary = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (scopeExtensionsSummary == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws a ClassCastException.
      return new DialogScopeExtensionsBinding((ScrollView) rootView, scopeExtensionsList,
          scopeExtensionsSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
