/*
 * Abstract data-binding class for the web app settings screen that keeps five views as public
 * fields: a group picker button, its row, the scroll container and two settings sections. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with LayoutResources.web_app_settings, and the binding the library returns is cast to this type.
 * The non-deprecated overloads pass a null binding component.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutResources;

public abstract class WebAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGroupPicker;

  @NonNull
  public final LinearLayout groupRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sectionMainSettings;

  @NonNull
  public final LinearLayout settingsRowsGroup;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the binding
   * can track; the subclass passes zero.
   */
  public WebAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGroupPicker, LinearLayout groupRow, NestedScrollView scrollView,
      LinearLayout sectionMainSettings, LinearLayout settingsRowsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupPicker = btnGroupPicker;
    this.groupRow = groupRow;
    this.scrollView = scrollView;
    this.sectionMainSettings = sectionMainSettings;
    this.settingsRowsGroup = settingsRowsGroup;
  }

  @NonNull
  public static WebAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the deprecated two-argument overload with a null binding component, which inflates
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static WebAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WebAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WebAppSettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.web_app_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WebAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (WebAppSettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.web_app_settings, null, false, bindingComponent);
  }

  public static WebAppSettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WebAppSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for a view that is already inflated, so view must be
    // the root of the web_app_settings layout.
    return (WebAppSettingsBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources.web_app_settings);
  }
}
