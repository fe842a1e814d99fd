/*
 * Wraps the browser layout, whose FrameLayout root contains a NestedGeckoView, a
 * VerticalSwipeRefreshLayout and several plain frames and views. inflate creates the tree and
 * passes it to bind. bind resolves seven children by id in a fixed order and leaves the labelled
 * block at the first null result, then reports that id's resource name. On success the root is
 * exposed twice, through getRoot and through browserRoot.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.LayoutResources;
import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import androidx.viewbinding.ViewBinding;

import wtf.mazy.peel.gecko.NestedGeckoView;
import wtf.mazy.peel.gecko.VerticalSwipeRefreshLayout;

public final class ActivityBrowserBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout browserContent;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  public final FrameLayout browserRoot;

  public final NestedGeckoView geckoview;

  public final View navigationBarScrim;

  public final FrameLayout panelControls;

  public final ProgressBar progressBar;

  public final View statusBarScrim;

  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  private ActivityBrowserBinding(FrameLayout rootView,
      FrameLayout browserContent, FrameLayout browserRoot,
      NestedGeckoView geckoview, View navigationBarScrim,
      FrameLayout panelControls, ProgressBar progressBar,
      View statusBarScrim, VerticalSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.browserContent = browserContent;
    this.browserRoot = browserRoot;
    this.geckoview = geckoview;
    this.navigationBarScrim = navigationBarScrim;
    this.panelControls = panelControls;
    this.progressBar = progressBar;
    this.statusBarScrim = statusBarScrim;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind expects. If
    // attaching is requested, addView needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBrowserBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.browserContent;
      FrameLayout browserContent = (FrameLayout) LineSpacing.findChildViewById(id, rootView);
      if (browserContent == null) {
        break missingId;
      }

      // No id is recorded here because nothing is searched for, and id still holds
      // browserContent's id. This step cannot take the missing-view exit; it fails only with a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout browserRoot = (FrameLayout) rootView;

      id = R.id.geckoview;
      NestedGeckoView geckoview = (NestedGeckoView) LineSpacing.findChildViewById(id, rootView);
      if (geckoview == null) {
        break missingId;
      }

      id = R.id.navigationBarScrim;
      // Both scrims are kept as plain View with no cast, so any view class carrying this id is
      // accepted.
      View navigationBarScrim = LineSpacing.findChildViewById(id, rootView);
      if (navigationBarScrim == null) {
        break missingId;
      }

      id = R.id.panelControls;
      FrameLayout panelControls = (FrameLayout) LineSpacing.findChildViewById(id, rootView);
      if (panelControls == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) LineSpacing.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusBarScrim;
      View statusBarScrim = LineSpacing.findChildViewById(id, rootView);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A view with this id that is not a VerticalSwipeRefreshLayout throws a ClassCastException
      // rather than reaching the missing-view message.
      VerticalSwipeRefreshLayout swipeRefreshLayout =
          (VerticalSwipeRefreshLayout) LineSpacing.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((FrameLayout) rootView, browserContent, browserRoot,
          geckoview, navigationBarScrim, panelControls, progressBar, statusBarScrim,
          swipeRefreshLayout);
    }
    // getResourceName gives the id in its package:type/entry form. For example, it ends in
    // id/geckoview when that view is absent.
    IllegalArgs.fail(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}
