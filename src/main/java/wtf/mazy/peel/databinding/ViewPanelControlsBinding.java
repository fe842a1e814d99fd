/*
 * Binds the panel controls layout, whose root is a LinearLayout with no children bound by id.
 * inflate builds it from LayoutResources.view_panel_controls and passes it to bind, which checks
 * the root for null and wraps it.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ViewPanelControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPanelControlsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_panel_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelControlsBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView" through IllegalArgs.fail instead of being wrapped.
    if (rootView == null) {
      IllegalArgs.fail("rootView");
      return null;
    }

    // The cast fixes the expected root type; a root that is not a LinearLayout throws
    // ClassCastException.
    return new ViewPanelControlsBinding((LinearLayout) rootView);
  }
}
