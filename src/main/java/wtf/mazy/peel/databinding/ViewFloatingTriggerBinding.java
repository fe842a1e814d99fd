/*
 * Binds the floating trigger layout: a MaterialCardView root holding two ImageViews,
 * floatingTriggerIconClose and floatingTriggerIconMenu. inflate creates the views from
 * LayoutResources.view_floating_trigger and passes the root to bind. bind looks each icon up in
 * turn and stops at the first one that is missing.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ViewFloatingTriggerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView floatingTriggerIconClose;

  @NonNull
  public final ImageView floatingTriggerIconMenu;

  private ViewFloatingTriggerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView floatingTriggerIconClose, @NonNull ImageView floatingTriggerIconMenu) {
    this.rootView = rootView;
    this.floatingTriggerIconClose = floatingTriggerIconClose;
    this.floatingTriggerIconMenu = floatingTriggerIconMenu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_floating_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingTriggerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break out to one shared error path; the return
    // inside the block runs only when both icons are found.
    missingId: {
      id = R.id.floatingTriggerIconClose;
      ImageView floatingTriggerIconClose = (ImageView) LineSpacing.findChildViewById(id, rootView);
      if (floatingTriggerIconClose == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so if the close icon is found but the menu icon is
      // not, the message names floatingTriggerIconMenu.
      id = R.id.floatingTriggerIconMenu;
      ImageView floatingTriggerIconMenu = (ImageView) LineSpacing.findChildViewById(id, rootView);
      if (floatingTriggerIconMenu == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a view whose root is not a
      // MaterialCardView throws ClassCastException.
      return new ViewFloatingTriggerBinding((MaterialCardView) rootView,
          floatingTriggerIconClose, floatingTriggerIconMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
