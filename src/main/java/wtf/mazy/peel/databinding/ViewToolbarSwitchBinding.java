/*
 * Binds the toolbar switch layout, a single MaterialSwitch with no other views. inflate builds it
 * from LayoutResources.view_toolbar_switch and hands it to bind. bind null-checks the root and
 * stores that one switch as both root and toolbarSwitch.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ViewToolbarSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * Holds the same instance that getRoot returns, so listeners or state set through either
   * reference act on the one switch.
   */
  @NonNull
  public final MaterialSwitch toolbarSwitch;

  private ViewToolbarSwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch toolbarSwitch) {
    this.rootView = rootView;
    this.toolbarSwitch = toolbarSwitch;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_toolbar_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSwitchBinding bind(@NonNull View rootView) {
    // A null root goes to IllegalArgs.fail with the argument name, and no binding is built from
    // it.
    if (rootView == null) {
      IllegalArgs.fail("rootView");
      return null;
    }

    // The root view is itself the switch.
    MaterialSwitch view = (MaterialSwitch) rootView;
    return new ViewToolbarSwitchBinding(view, view);
  }
}
