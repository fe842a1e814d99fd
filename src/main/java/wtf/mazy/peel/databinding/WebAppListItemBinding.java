/*
 * Binds one web app list entry: a MaterialCardView card with three status icons (iconEphemeral,
 * iconProxy, iconSandbox), an item icon, a MaterialButton and three text lines. inflate builds the
 * card from LayoutResources.web_app_list_item and passes it to bind. bind looks up eight child
 * views one after another and exits to a shared error path at the first one that is missing. The
 * root card is exposed twice, through getRoot and as itemRoot.
 */
package wtf.mazy.peel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.LineSpacing;
import unnamed.IllegalArgs;
import wtf.mazy.peel.R;
import unnamed.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class WebAppListItemBinding implements ViewBinding {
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
   * Not looked up by id: bind assigns the root card itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView itemRoot;

  @NonNull
  public final TextView itemSecondary;

  @NonNull
  public final TextView itemTertiary;

  private WebAppListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconEphemeral, @NonNull ImageView iconProxy,
      @NonNull ImageView iconSandbox, @NonNull ImageView itemIcon,
      @NonNull MaterialButton itemMenu, @NonNull TextView itemPrimary,
      @NonNull MaterialCardView itemRoot, @NonNull TextView itemSecondary,
      @NonNull TextView itemTertiary) {
    this.rootView = rootView;
    this.iconEphemeral = iconEphemeral;
    this.iconProxy = iconProxy;
    this.iconSandbox = iconSandbox;
    this.itemIcon = itemIcon;
    this.itemMenu = itemMenu;
    this.itemPrimary = itemPrimary;
    this.itemRoot = itemRoot;
    this.itemSecondary = itemSecondary;
    this.itemTertiary = itemTertiary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the card is added to parent before bind runs, so a failure in bind
    // leaves the card already in parent.
    View root = inflater.inflate(LayoutResources.web_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebAppListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one sets id first so that a break leaves id naming the
    // view that was not found. For example, if item_icon is missing, the three status icons are
    // found, id becomes item_icon, and the message names it.
    missingId: {
      id = R.id.iconEphemeral;
      ImageView iconEphemeral = (ImageView) LineSpacing.findChildViewById(id, rootView);
      if (iconEphemeral == null) {
        break missingId;
      }

      id = R.id.iconProxy;
      ImageView iconProxy = (ImageView) LineSpacing.findChildViewById(id, rootView);
      if (iconProxy == null) {
        break missingId;
      }

      id = R.id.iconSandbox;
      ImageView iconSandbox = (ImageView) LineSpacing.findChildViewById(id, rootView);
      if (iconSandbox == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) LineSpacing.findChildViewById(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_menu;
      MaterialButton itemMenu = (MaterialButton) LineSpacing.findChildViewById(id, rootView);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_primary;
      TextView itemPrimary = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (itemPrimary == null) {
        break missingId;
      }

      // itemRoot comes from casting rootView rather than from a lookup, so it cannot reach the
      // missing-id path; a root that is not a MaterialCardView throws ClassCastException here
      // instead.
      MaterialCardView itemRoot = (MaterialCardView) rootView;

      id = R.id.item_secondary;
      TextView itemSecondary = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (itemSecondary == null) {
        break missingId;
      }

      id = R.id.item_tertiary;
      TextView itemTertiary = (TextView) LineSpacing.findChildViewById(id, rootView);
      if (itemTertiary == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the same root cast supplies both
      // the root and the itemRoot arguments.
      return new WebAppListItemBinding((MaterialCardView) rootView, iconEphemeral, iconProxy,
          iconSandbox, itemIcon, itemMenu, itemPrimary, itemRoot, itemSecondary, itemTertiary);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    IllegalArgs.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
