/*
 * Declares the abstract data-binding class for the group settings layout, which exposes a
 * NestedScrollView and a LinearLayout of settings rows. Every inflate and bind overload goes
 * through ViewDataBinding with the group_settings layout id, using DataBindingUtil's default
 * component when none is given. A concrete subclass fills the two fields from the views the
 * library maps.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class GroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingsRowsGroup;

  /**
   * For subclasses, which pass the scroll view and the rows container they resolved, along with
   * their count of observable fields.
   */
  public GroupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, LinearLayout settingsRowsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.settingsRowsGroup = settingsRowsGroup;
  }

  @NonNull
  public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates under root as attachToRoot says and returns the binding typed as
    // this class.
    return androidx.databinding.ViewDataBinding.<GroupSettingsBinding>inflateInternal(inflater, unnamed.LayoutResources.group_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the returned root stays detached.
    return androidx.databinding.ViewDataBinding.<GroupSettingsBinding>inflateInternal(inflater, unnamed.LayoutResources.group_settings, null, false, component);
  }

  @NonNull
  public static GroupSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from group_settings, because bind uses the layout
    // id to decide which binding class to create.
    return (GroupSettingsBinding)bind(component, view, unnamed.LayoutResources.group_settings);
  }
}
