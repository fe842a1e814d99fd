/*
 * Binds a setting label layout: a LinearLayout root holding a name TextView and a description
 * TextView. inflate produces the root and passes it to bind, which finds both text views by id
 * before building the binding.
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

public final class IncludeSettingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSettingDescription;

  @NonNull
  public final TextView textSettingName;

  private IncludeSettingLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSettingDescription, @NonNull TextView textSettingName) {
    this.rootView = rootView;
    this.textSettingDescription = textSettingDescription;
    this.textSettingName = textSettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after a detached inflate, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources.include_setting_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is checked before the name, so if both are missing, the message names
    // textSettingDescription.
    missingId: {
      id = R.id.textSettingDescription;
      TextView textSettingDescription = LineSpacing.findChildViewById(id, rootView);
      if (textSettingDescription == null) {
        break missingId;
      }

      id = R.id.textSettingName;
      TextView textSettingName = LineSpacing.findChildViewById(id, rootView);
      if (textSettingName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new IncludeSettingLabelBinding((LinearLayout) rootView, textSettingDescription, textSettingName);
    }
    // getResourceName converts the id of the missing view into a readable name.
    IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
