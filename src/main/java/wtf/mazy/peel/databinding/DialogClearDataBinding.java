/*
 * Binds the clear-data dialog's layout, whose root is a LinearLayout, to its four MaterialSwitch
 * toggles. inflate builds the tree from R.layout.dialog_clear_data and hands the root to bind.
 * bind resolves the switches in field order, and the first lookup that returns null ends binding
 * with a message naming that view's resource. Callers reach each switch through its public final
 * field once the binding exists.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.IllegalArgs;
import unnamed.LineSpacing;
import wtf.mazy.peel.R;

public final class DialogClearDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch switchClearBrowsingData;

  @NonNull
  public final MaterialSwitch switchClearSandboxData;

  @NonNull
  public final MaterialSwitch switchClearTranslations;

  @NonNull
  public final MaterialSwitch switchFactoryReset;

  private DialogClearDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch switchClearBrowsingData,
      @NonNull MaterialSwitch switchClearSandboxData,
      @NonNull MaterialSwitch switchClearTranslations,
      @NonNull MaterialSwitch switchFactoryReset) {
    this.rootView = rootView;
    this.switchClearBrowsingData = switchClearBrowsingData;
    this.switchClearSandboxData = switchClearSandboxData;
    this.switchClearTranslations = switchClearTranslations;
    this.switchFactoryReset = switchFactoryReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to its dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so a true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_clear_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view; for example,
    // if only switchClearTranslations is missing, the first two lookups succeed and id is
    // R.id.switchClearTranslations.
    missingId: {
      id = R.id.switchClearBrowsingData;
      MaterialSwitch switchClearBrowsingData = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (switchClearBrowsingData == null) {
        break missingId;
      }

      id = R.id.switchClearSandboxData;
      MaterialSwitch switchClearSandboxData = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (switchClearSandboxData == null) {
        break missingId;
      }

      id = R.id.switchClearTranslations;
      MaterialSwitch switchClearTranslations = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (switchClearTranslations == null) {
        break missingId;
      }

      id = R.id.switchFactoryReset;
      MaterialSwitch switchFactoryReset = (MaterialSwitch) LineSpacing.findChildViewById(id, rootView);
      if (switchFactoryReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogClearDataBinding((LinearLayout) rootView, switchClearBrowsingData,
          switchClearSandboxData, switchClearTranslations, switchFactoryReset);
    }
    // The resource name, such as wtf.mazy.peel:id/switchFactoryReset, makes the failure message
    // name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
