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
import unnamed.ViewIds;
import unnamed.wf3;

import wtf.mazy.peel.gecko.NestedGeckoView;
import wtf.mazy.peel.gecko.VerticalSwipeRefreshLayout;

/**
 * Holds the views of activity_extension_page. When built through bind, every field is non-null.
 */
public final class ActivityExtensionPageBinding implements wf3 {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout browserContent;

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
    // The inflater builds layout params from parent without attaching. addView attaches it
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.activity_extension_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and only the first missing one is reported. rootView must
   * be a CoordinatorLayout, because it is cast for both rootView and browserRoot.
   */
  public static ActivityExtensionPageBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) LineSpacing.findRequiredView(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.browserContent;
      FrameLayout browserContent = (FrameLayout) LineSpacing.findRequiredView(id, rootView);
      if (browserContent == null) {
        break missingId;
      }

      // browserRoot is the root view itself, so it needs no lookup and no id. It is the same
      // object as rootView.
      CoordinatorLayout browserRoot = (CoordinatorLayout) rootView;

      id = ViewIds.geckoview;
      NestedGeckoView geckoview = (NestedGeckoView) LineSpacing.findRequiredView(id, rootView);
      if (geckoview == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) LineSpacing.findRequiredView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      VerticalSwipeRefreshLayout swipeRefreshLayout =
          (VerticalSwipeRefreshLayout) LineSpacing.findRequiredView(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) LineSpacing.findRequiredView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExtensionPageBinding((CoordinatorLayout) rootView, appBar, browserContent,
          browserRoot, geckoview, progressBar, swipeRefreshLayout, toolbar);
    }
    // Reached only through a break, with id still holding the id of the first view that was not
    // found.
    IllegalArgs.failMissingView(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}
