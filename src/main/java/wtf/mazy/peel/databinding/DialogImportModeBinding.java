/*
 * Binds the import-mode dialog: inflate builds R.layout.dialog_import_mode, and bind finds a
 * message TextView and a merge-mode MaterialSwitch under its LinearLayout root. A binding is only
 * returned when both views are found; otherwise the first missing view is reported by its resource
 * name.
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

public final class DialogImportModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView importModeMessage;

  @NonNull
  public final MaterialSwitch switchMergeMode;

  private DialogImportModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView importModeMessage, @NonNull MaterialSwitch switchMergeMode) {
    this.rootView = rootView;
    this.importModeMessage = importModeMessage;
    this.switchMergeMode = switchMergeMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_import_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id follows the lookup in progress; if the message is found but the switch is not, id is
    // R.id.switchMergeMode at the break.
    missingId: {
      // The ID is snake_case while the field is camelCase, so renaming the ID in the layout means
      // changing this line.
      id = R.id.import_mode_message;
      TextView importModeMessage = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (importModeMessage == null) {
        break missingId;
      }

      id = R.id.switchMergeMode;
      MaterialSwitch switchMergeMode = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (switchMergeMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new DialogImportModeBinding((LinearLayout) rootView, importModeMessage, switchMergeMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
