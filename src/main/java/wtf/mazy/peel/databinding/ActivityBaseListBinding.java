/*
 * Gives typed access to the four required children of the base list layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each child by id, stops at the first one missing, and only then creates the holder, so every
 * public field is non-null. getRoot returns the same root that was bound.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.LayoutResources;
import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView baseEmptyState;

  public final FloatingActionButton baseFab;

  public final RecyclerView baseList;

  public final MaterialToolbar toolbar;

  private ActivityBaseListBinding(CoordinatorLayout rootView,
      TextView baseEmptyState, FloatingActionButton baseFab,
      RecyclerView baseList, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.baseEmptyState = baseEmptyState;
    this.baseFab = baseFab;
    this.baseList = baseList;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent when asked to attach, so passing false keeps root pointing at the
    // layout's own root for bind. The parent still supplies layout parameters.
    View root = inflater.inflate(LayoutResources.activity_base_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. The one-argument overload passes null with false and so never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseListBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.base_empty_state;
      // Lookups run in field order, so when several views are missing the message names the first:
      // base_empty_state before toolbar.
      TextView baseEmptyState = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (baseEmptyState == null) {
        break missingId;
      }

      id = R.id.base_fab;
      FloatingActionButton baseFab = (FloatingActionButton) LineSpacing.findChildViewById(id, rootView);
      if (baseFab == null) {
        break missingId;
      }

      id = R.id.base_list;
      RecyclerView baseList = (RecyclerView) LineSpacing.findChildViewById(id, rootView);
      if (baseList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) LineSpacing.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class passes every child check
      // and then fails here with a ClassCastException.
      return new ActivityBaseListBinding((CoordinatorLayout) rootView, baseEmptyState, baseFab,
          baseList, toolbar);
    }
    IllegalArgs.fail(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}
