/*
 * Binds the web app list fragment layout: a FrameLayout root holding a RecyclerView and an
 * empty-state TextView. inflate produces the root and hands it to bind, which looks up both
 * children by id and builds the binding only when both are present.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wtf.mazy.peel.R;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;

public final class FragmentWebAppListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final RecyclerView webAppList;

  private FragmentWebAppListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyStateText, @NonNull RecyclerView webAppList) {
    this.rootView = rootView;
    this.emptyStateText = emptyStateText;
    this.webAppList = webAppList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView, so the binding gets the layout
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutResources.fragment_web_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebAppListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and emptyStateText is checked first. If both views are
    // missing, the message names empty_state_text.
    missingId: {
      id = R.id.empty_state_text;
      TextView emptyStateText = LineSpacing.findChildViewById(id, rootView);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.web_app_list;
      RecyclerView webAppList = LineSpacing.findChildViewById(id, rootView);
      if (webAppList == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's top element has another
      // type.
      return new FragmentWebAppListBinding((FrameLayout) rootView, emptyStateText, webAppList);
    }
    // getResourceName turns the id of the first missing view into a readable name for the failure
    // message.
    IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
