/*
 * Binds the override-picker layout, whose root is itself a RecyclerView. Since no child lookup is
 * made, both rootView and recyclerSettings refer to the same object.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.IllegalArgs;

public final class DialogOverridePickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerSettings;

  private DialogOverridePickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerSettings) {
    this.rootView = rootView;
    this.recyclerSettings = recyclerSettings;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverridePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverridePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(wtf.mazy.peel.R.layout.dialog_override_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverridePickerBinding bind(@NonNull View rootView) {
    // Null is the only failure checked; no view is searched for by ID.
    if (rootView == null) {
      IllegalArgs.fail("rootView");
      return null;
    }
    // The root itself is used as recyclerSettings, so a layout whose root is not a RecyclerView
    // throws a ClassCastException here.
    RecyclerView recyclerSettings = (RecyclerView) rootView;

    return new DialogOverridePickerBinding((RecyclerView) rootView, recyclerSettings);
  }
}
