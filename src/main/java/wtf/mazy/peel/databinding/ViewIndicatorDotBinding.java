/*
 * Binds the indicator dot layout, which exposes only its root View and no child views. inflate
 * creates the view from LayoutResources.view_indicator_dot and passes it to bind, whose only check
 * is that the root is not null.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ViewIndicatorDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewIndicatorDotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for layout params; the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources.view_indicator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      IllegalArgs.fail("rootView");
      return null;
    }

    // No cast is applied, so any View type can serve as the root.
    return new ViewIndicatorDotBinding(rootView);
  }
}
