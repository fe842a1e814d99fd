/*
 * Exposes the main layout's CoordinatorLayout root together with a floating action button, a
 * toolbar, a Material SearchView, a search results list and an empty-state text. inflate produces
 * the tree and bind resolves the five children in order. bind leaves the labelled block at the
 * first missing id, so the failure names that view.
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
import com.google.android.material.search.SearchView;

import unnamed.LayoutResources;
import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FloatingActionButton fab;

  public final TextView searchEmptyState;

  public final RecyclerView searchResultsList;

  public final SearchView searchView;

  public final MaterialToolbar toolbar;

  private ActivityMainBinding(CoordinatorLayout rootView, FloatingActionButton fab,
      TextView searchEmptyState, RecyclerView searchResultsList,
      SearchView searchView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.searchEmptyState = searchEmptyState;
    this.searchResultsList = searchResultsList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind relies on.
    View root = inflater.inflate(LayoutResources.activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens only here and requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each id is recorded before its lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.fab;
      // The lookup order decides which view the message names: with fab and searchView both
      // absent, fab is reported.
      FloatingActionButton fab = (FloatingActionButton) LineSpacing.findChildViewById(id, rootView);
      if (fab == null) {
        break missingId;
      }

      id = R.id.searchEmptyState;
      TextView searchEmptyState = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (searchEmptyState == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = (RecyclerView) LineSpacing.findChildViewById(id, rootView);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The cast targets the Material SearchView class, so a view of another class with this id
      // throws a ClassCastException.
      SearchView searchView = (SearchView) LineSpacing.findChildViewById(id, rootView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) LineSpacing.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; a root that is not a
      // CoordinatorLayout fails here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, fab, searchEmptyState,
          searchResultsList, searchView, toolbar);
    }
    IllegalArgs.fail(
        "Missing required view with ID: "
    + rootView.getResources().getResourceName(id)
      );
    return null;
  }
}
