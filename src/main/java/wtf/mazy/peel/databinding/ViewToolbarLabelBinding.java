/*
 * Binds the toolbar label layout, which is a single TextView. inflate builds it from
 * LayoutResources.view_toolbar_label and passes it to bind, where the same TextView fills both the
 * root and the toolbarLabel field.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ViewToolbarLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as the root, since the private constructor is called only from bind,
   * which passes one view for both.
   */
  @NonNull
  public final TextView toolbarLabel;

  private ViewToolbarLabelBinding(@NonNull TextView rootView, @NonNull TextView toolbarLabel) {
    this.rootView = rootView;
    this.toolbarLabel = toolbarLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the label its layout params from parent; it
    // is attached only through addView below.
    View root = inflater.inflate(LayoutResources.view_toolbar_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      IllegalArgs.fail("rootView");
      return null;
    }

    // The root view is itself the label.
    TextView view = (TextView) rootView;
    return new ViewToolbarLabelBinding(view, view);
  }
}
