/*
 * Binds the extension page layout, a CoordinatorLayout with app bar, toolbar and browser views
 * such as a NestedGeckoView. Both inflate overloads end in bind. bind looks up six children by id
 * in a fixed order and exits the labelled block at the first null, reporting that id. On success
 * every field is non-null and browserRoot is the root itself.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.LayoutResources;
import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import androidx.viewbinding.ViewBinding;

import wtf.mazy.peel.gecko.NestedGeckoView;
import wtf.mazy.peel.gecko.VerticalSwipeRefreshLayout;

public final class ActivityExtensionPageBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout browserContent;

  /**
   * Same object as rootView, also typed as CoordinatorLayout; it is set from the bound root, not
   * found by id.
   */
  public final CoordinatorLayout browserRoot;

  public final NestedGeckoView geckoview;

  public final ProgressBar progressBar;

  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  public final MaterialToolbar toolbar;

  private ActivityExtensionPageBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, FrameLayout browserContent,
      CoordinatorLayout browserRoot, NestedGeckoView geckoview,
      ProgressBar progressBar, VerticalSwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.browserContent = browserContent;
    this.browserRoot = browserRoot;
    this.geckoview = geckoview;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityExtensionPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExtensionPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind expects. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_extension_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExtensionPageBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      // Lookups follow field order. For a layout missing both appBar and toolbar, the message
      // names appBar.
      AppBarLayout appBar = (AppBarLayout) LineSpacing.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.browserContent;
      FrameLayout browserContent = (FrameLayout) LineSpacing.findChildViewById(id, rootView);
      if (browserContent == null) {
        break missingId;
      }

      // Cannot take the missing-view exit. Only a root that is not a CoordinatorLayout fails here,
      // with a ClassCastException.
      CoordinatorLayout browserRoot = (CoordinatorLayout) rootView;

      id = R.id.geckoview;
      NestedGeckoView geckoview = (NestedGeckoView) LineSpacing.findChildViewById(id, rootView);
      if (geckoview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) LineSpacing.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VerticalSwipeRefreshLayout swipeRefreshLayout =
          (VerticalSwipeRefreshLayout) LineSpacing.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) LineSpacing.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExtensionPageBinding((CoordinatorLayout) rootView, appBar, browserContent,
          browserRoot, geckoview, progressBar, swipeRefreshLayout, toolbar);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    // getResourceName renders that id as package:type/entry.
    IllegalArgs.fail(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}
