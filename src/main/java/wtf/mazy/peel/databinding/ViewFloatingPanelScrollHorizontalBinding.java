/*
 * Wraps the horizontal floating-panel layout. inflate creates its views from
 * LayoutResources.view_floating_panel_scroll_horizontal. bind checks that the LinearLayout with id
 * floatingPanelActions is present, then returns a binding that holds it together with the
 * HorizontalScrollView root. Both inflate overloads end in bind, so the same check runs whether
 * the views come from inflation or from an existing hierarchy.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ViewFloatingPanelScrollHorizontalBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout floatingPanelActions;

  private ViewFloatingPanelScrollHorizontalBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout floatingPanelActions) {
    this.rootView = rootView;
    this.floatingPanelActions = floatingPanelActions;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingPanelScrollHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingPanelScrollHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; attaching is done separately just below, and only when asked.
    View root = inflater.inflate(LayoutResources.view_floating_panel_scroll_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingPanelScrollHorizontalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.floatingPanelActions;
      LinearLayout floatingPanelActions = (LinearLayout) LineSpacing.findChildViewById(id, rootView);
      if (floatingPanelActions == null) {
        break missingId;
      }

      // rootView is cast to HorizontalScrollView, so binding a hierarchy with any other root type
      // throws ClassCastException.
      return new ViewFloatingPanelScrollHorizontalBinding((HorizontalScrollView) rootView,
          floatingPanelActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
