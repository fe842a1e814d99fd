/*
 * Binds the delete-group dialog: inflate builds R.layout.dialog_delete_group, and bind finds a
 * message TextView and a MaterialSwitch under its LinearLayout root. If either lookup returns
 * null, bind stops and reports that view's resource name.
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

import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.IllegalArgs;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class DialogDeleteGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteGroupMessage;

  @NonNull
  public final MaterialSwitch switchUngroupApps;

  private DialogDeleteGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteGroupMessage, @NonNull MaterialSwitch switchUngroupApps) {
    this.rootView = rootView;
    this.deleteGroupMessage = deleteGroupMessage;
    this.switchUngroupApps = switchUngroupApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_delete_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and id tracks the current one; if the message is found but the
    // switch is not, id ends as R.id.switchUngroupApps.
    missingId: {
      // The layout ID is snake_case while the field is camelCase, so renaming the ID in the layout
      // means changing this line, not the field.
      id = R.id.delete_group_message;
      TextView deleteGroupMessage = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (deleteGroupMessage == null) {
        break missingId;
      }

      id = R.id.switchUngroupApps;
      MaterialSwitch switchUngroupApps = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (switchUngroupApps == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new DialogDeleteGroupBinding((LinearLayout) rootView, deleteGroupMessage, switchUngroupApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
