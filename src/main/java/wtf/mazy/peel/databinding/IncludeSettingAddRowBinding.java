/*
 * Binds a small row layout whose LinearLayout root is itself the row and holds one TextView. bind
 * takes rowAddEntry directly from the root and looks up only the text view, so rootView and
 * rowAddEntry are always the same object.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wtf.mazy.peel.R;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;

public final class IncludeSettingAddRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowAddEntry;

  @NonNull
  public final TextView textAddEntry;

  /**
   * Private; reached only from bind after the text view has been found.
   */
  private IncludeSettingAddRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowAddEntry, @NonNull TextView textAddEntry) {
    this.rootView = rootView;
    this.rowAddEntry = rowAddEntry;
    this.textAddEntry = textAddEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingAddRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingAddRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so the binding always wraps the layout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutResources.include_setting_add_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingAddRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rowAddEntry = (LinearLayout) rootView;

    int id;
    // There is only one lookup, so any failure names textAddEntry.
    missingId: {
      id = R.id.textAddEntry;
      TextView textAddEntry = LineSpacing.findChildViewById(id, rootView);
      if (textAddEntry == null) {
        break missingId;
      }

      // rootView is cast a second time here. A root that is not a LinearLayout has already failed
      // at the earlier cast for rowAddEntry, before any lookup.
      return new IncludeSettingAddRowBinding((LinearLayout) rootView, rowAddEntry, textAddEntry);
    }
    // Reached only when textAddEntry was not found.
    IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
