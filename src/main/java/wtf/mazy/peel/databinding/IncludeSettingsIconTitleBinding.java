/*
 * Binds the icon-and-title header layout that the group settings binding includes. It has a
 * LinearLayout root, used directly as identityBlock, holding an ImageView, a nested LinearLayout
 * called titleBlock and a TextView. bind casts the root first and then looks up the three children
 * by id. As a result, rootView and identityBlock are always the same object.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.IdResources;
import wtf.mazy.peel.R;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;

public final class IncludeSettingsIconTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout identityBlock;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final LinearLayout titleBlock;

  @NonNull
  public final TextView txtGroupName;

  /**
   * Private; instances come only from bind.
   */
  private IncludeSettingsIconTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout identityBlock, @NonNull ImageView imgGroupIcon,
      @NonNull LinearLayout titleBlock, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.identityBlock = identityBlock;
    this.imgGroupIcon = imgGroupIcon;
    this.titleBlock = titleBlock;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by addView, so the returned binding wraps the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.include_settings_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsIconTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout identityBlock = (LinearLayout) rootView;

    int id;
    // Lookups run in the order imgGroupIcon, titleBlock, txtGroupName, and the first missing one
    // is reported. For example, if the icon exists but titleBlock does not, the message names
    // titleBlock.
    missingId: {
      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = LineSpacing.findChildViewById(id, rootView);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.titleBlock;
      LinearLayout titleBlock = LineSpacing.findChildViewById(id, rootView);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = LineSpacing.findChildViewById(id, rootView);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root was already cast for identityBlock above, so a root that is not a LinearLayout
      // fails there, before any lookup.
      return new IncludeSettingsIconTitleBinding((LinearLayout) rootView, identityBlock, imgGroupIcon, titleBlock, txtGroupName);
    }
    // Reached only through a break, with id naming the view that was not found.
    IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
