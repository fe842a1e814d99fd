/*
 * Declares the abstract data-binding class for the global settings layout, which exposes a single
 * RecyclerView. Every inflate and bind overload goes into ViewDataBinding with the global_settings
 * layout id and a binding component. Unless a component is passed, it uses DataBindingUtil's
 * default component. The data-binding library then picks the concrete instance from that layout
 * id.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GlobalSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSettings;

  /**
   * For subclasses only. _localFieldCount is the number of observable fields the subclass tracks,
   * passed unchanged to ViewDataBinding.
   */
  public GlobalSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSettings = recyclerSettings;
  }

  @NonNull
  public static GlobalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root according to attachToRoot and returns the
    // binding for it, cast to this type.
    return androidx.databinding.ViewDataBinding.<GlobalSettingsBinding>inflateInternal(inflater, unnamed.LayoutResources.global_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root is detached.
    return androidx.databinding.ViewDataBinding.<GlobalSettingsBinding>inflateInternal(inflater, unnamed.LayoutResources.global_settings, null, false, component);
  }

  @NonNull
  public static GlobalSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from the global_settings layout, since bind uses the
    // layout id to choose the binding class it returns.
    return (GlobalSettingsBinding)bind(component, view, unnamed.LayoutResources.global_settings);
  }
}
