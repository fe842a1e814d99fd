/*
 * Handles clicks for several unrelated dialogs in one listener class, choosing the action from the
 * integer kind given at construction. Both target and argument are stored untyped and are cast in
 * onClick according to that kind. Each kind must be created with objects of the matching types, or
 * the click fails with a ClassCastException. Depending on the kind, a click is forwarded to an
 * activity handler, the icon picker is driven, a pending Gecko prompt is completed, or a page
 * translation is refreshed.
 */
package unnamed;

import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

import wtf.mazy.peel.activities.ExtensionsActivity;
import wtf.mazy.peel.activities.NotificationListActivity;
import wtf.mazy.peel.activities.ProxyListActivity;
import wtf.mazy.peel.model.IconOwner;
import wtf.mazy.peel.model.Proxy;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Object argument;
    public final Object target;
    /**
     * Selects the branch: 0 extension, 1 icon picker, 2 notification, 3 alert prompt, 4 proxy, and
     * any other value refreshes a page translation.
     */
    public final int kind;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                ExtensionsActivity.onExtensionDialogClick((ExtensionsActivity) obj2, (WebExtension) obj, dialogInterface, i);
                return;
            case 1:
                IconPicker iconPicker = (IconPicker) obj2;
                IconOwner iconOwner = (IconOwner) obj;
                // Button index 0 opens the image picker for any image MIME type. Index 1 deletes
                // the current icon and then refreshes the preview. Any other index does nothing.
                if (i == 0) {
                    try {
                        iconPicker.imagePicker.launch("image/*");
                    } catch (Exception unused) {
                        // If launching the picker throws, the icon_not_found message is shown and
                        // the exception is not passed on.
                        DialogUtils.showMessage(iconPicker.context, StringResources.icon_not_found, new Object[0], false);
                    }
                } else if (i == 1) {
                    iconOwner.deleteIcon();
                    iconPicker.refreshIcon();
                    return;
                }
                return;
            case 2:
                NotificationListActivity.onNotificationDialogClick((NotificationListActivity) obj2, (FlagItem) obj, dialogInterface, i);
                return;
            case 3:
                ((GeckoResult) obj2).complete(((GeckoSession.PromptDelegate.AlertPrompt) obj).dismiss());
                return;
            case 4:
                ProxyListActivity.onProxyDialogClick((ProxyListActivity) obj2, (Proxy) obj, dialogInterface, i);
                return;
            default:
                // Ignores the button index, and a null translator skips the refresh.
                PageTranslator pageTranslator = (PageTranslator) obj2;
                if (pageTranslator != null) {
                    pageTranslator.refreshTranslation((GeckoSession) obj);
                    return;
                }
                return;
        }
    }
}
