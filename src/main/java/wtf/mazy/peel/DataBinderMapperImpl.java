/*
 * Lets the data binding framework turn a tagged root view into one of three generated settings
 * bindings. A layout resource id is first turned into a local index through layoutIds. The root
 * view's tag is then compared with the single string that index accepts, and a binding is built
 * only on a match. Tag problems go to Checks, and the two lookup tables handle the id-to-name and
 * tag-to-id conversions.
 */
package wtf.mazy.peel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.LayoutIdLookup;
import unnamed.LayoutNameLookup;
import unnamed.LayoutResources;

import wtf.mazy.peel.databinding.GlobalSettingsBindingImpl;
import wtf.mazy.peel.databinding.GroupSettingsBindingImpl;
import wtf.mazy.peel.databinding.WebAppSettingsBindingImpl;

/**
 * Maps the three settings layouts to their generated binding classes. Layout ids outside layoutIds
 * make getDataBinder return null, not fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Local indices 1 to 3 must match the switch cases in getDataBinder. SparseIntArray.get returns 0 for an
    // unregistered key, which is why both getDataBinder methods test for a value above 0.
    layoutIds.put(LayoutResources.global_settings, 1);
    layoutIds.put(LayoutResources.group_settings, 2);
    layoutIds.put(LayoutResources.web_app_settings, 3);
  }

  /**
   * Returns a one-element list holding the base adapters mapper, so the framework has that
   * library's mapper to consult as well as this one.
   */
  @Override
  public final List collectDependencies() {
    ArrayList<Object> result = new ArrayList<Object>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads LayoutNameLookup.names and casts the result to String, so a value of another type stored
   * under the id would throw a ClassCastException here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) LayoutNameLookup.names.get(localId);
    return tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; the tags of child views play no part in choosing the
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag goes to Checks.failMissingTag; if that call returns, control leaves the
        // if-else and reaches the final return null.
        Checks.failMissingTag("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            // The tag must equal the whole string exactly, so a tag with any other suffix goes to
            // the failure call below. The component argument is not passed on; the binding
            // receives null in its place.
            if ("layout/global_settings_0".equals(tag)) {
              return new GlobalSettingsBindingImpl(null, view);
            }
            Checks.failIllegalArgumentWith("The tag for global_settings is invalid. Received: ", tag);
            return null;
          }
          case  2: {
            if ("layout/group_settings_0".equals(tag)) {
              return new GroupSettingsBindingImpl(null, view);
            }
            Checks.failIllegalArgumentWith("The tag for group_settings is invalid. Received: ", tag);
            return null;
          }
          case  3: {
            if ("layout/web_app_settings_0".equals(tag)) {
              return new WebAppSettingsBindingImpl(null, view);
            }
            Checks.failIllegalArgumentWith("The tag for web_app_settings is invalid. Received: ", tag);
            return null;
          }
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is built even for a registered id
      // with a tag, so every path that completes ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        Checks.failMissingTag("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A tag absent from LayoutIdLookup.ids gives null, which becomes 0 instead of being unboxed,
    // since unboxing null would throw a NullPointerException.
    Integer tmpVal = (Integer) LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
