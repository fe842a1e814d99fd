/*
 * Binds a CoordinatorLayout screen holding a content frame and a toolbar view. bind finds the
 * content frame, then the toolbar view, and passes that view to ToolbarBackActionBinding.bind. The
 * nested binding returned by that call is kept as the toolbar field, so the toolbar's typed
 * children come from it.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.LayoutResources;
import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityToolbarBaseBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout activityContent;

  public final ToolbarBackActionBinding toolbar;

  private ActivityToolbarBaseBinding(CoordinatorLayout rootView,
      FrameLayout activityContent, ToolbarBackActionBinding toolbar) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityToolbarBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityToolbarBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityToolbarBaseBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.activity_content;
      FrameLayout activityContent = (FrameLayout) LineSpacing.findChildViewById(id, rootView);
      if (activityContent == null) {
        break missingId;
      }

      // Fetched as a plain View because it is passed on as the root for
      // ToolbarBackActionBinding.bind rather than used directly.
      id = R.id.toolbar;
      View toolbar = LineSpacing.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after both null checks. The missing-view message below covers only activity_content
      // and toolbar; any checks on the toolbar's own children belong to
      // ToolbarBackActionBinding.bind.
      ToolbarBackActionBinding binding_toolbar = ToolbarBackActionBinding.bind(toolbar);

      return new ActivityToolbarBaseBinding((CoordinatorLayout) rootView, activityContent,
          binding_toolbar);
    }
    IllegalArgs.fail(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}
