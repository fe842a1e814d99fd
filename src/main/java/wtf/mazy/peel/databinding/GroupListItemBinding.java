/*
 * Binds a group list item whose root is a MaterialCardView holding an item icon, a title TextView,
 * a menu MaterialButton and three more ImageViews named iconEphemeral, iconProxy and iconSandbox.
 * bind looks up the six children by id and also exposes the root card as itemRoot, so rootView and
 * itemRoot are the same object. Instances come only from bind, called directly or through inflate.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.IdResources;
import wtf.mazy.peel.R;
import unnamed.IllegalArgs;
import unnamed.LayoutResources;
import unnamed.LineSpacing;

public final class GroupListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconEphemeral;

  @NonNull
  public final ImageView iconProxy;

  @NonNull
  public final ImageView iconSandbox;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialButton itemMenu;

  @NonNull
  public final TextView itemPrimary;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final MaterialCardView itemRoot;

  /**
   * Private; every argument has already been checked by bind, or comes from the root cast.
   */
  private GroupListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconEphemeral, @NonNull ImageView iconProxy,
      @NonNull ImageView iconSandbox, @NonNull ImageView itemIcon,
      @NonNull MaterialButton itemMenu, @NonNull TextView itemPrimary,
      @NonNull MaterialCardView itemRoot) {
    this.rootView = rootView;
    this.iconEphemeral = iconEphemeral;
    this.iconProxy = iconProxy;
    this.iconSandbox = iconSandbox;
    this.itemIcon = itemIcon;
    this.itemMenu = itemMenu;
    this.itemPrimary = itemPrimary;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources.group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if item_menu is missing but all earlier views are present, the message reports
    // item_menu.
    missingId: {
      id = R.id.iconEphemeral;
      ImageView iconEphemeral = LineSpacing.findChildViewById(id, rootView);
      if (iconEphemeral == null) {
        break missingId;
      }

      id = R.id.iconProxy;
      ImageView iconProxy = LineSpacing.findChildViewById(id, rootView);
      if (iconProxy == null) {
        break missingId;
      }

      id = R.id.iconSandbox;
      ImageView iconSandbox = LineSpacing.findChildViewById(id, rootView);
      if (iconSandbox == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = LineSpacing.findChildViewById(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_menu;
      MaterialButton itemMenu = LineSpacing.findChildViewById(id, rootView);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_primary;
      TextView itemPrimary = LineSpacing.findChildViewById(id, rootView);
      if (itemPrimary == null) {
        break missingId;
      }

      // There is no lookup here, so itemRoot is never null. A root that is not a MaterialCardView
      // throws ClassCastException at this line, after all child lookups have passed.
      MaterialCardView itemRoot = (MaterialCardView) rootView;

      return new GroupListItemBinding((MaterialCardView) rootView, iconEphemeral, iconProxy,
          iconSandbox, itemIcon, itemMenu, itemPrimary, itemRoot);
    }
    // Turns the id left by the break into a resource name for the message.
    IllegalArgs.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
