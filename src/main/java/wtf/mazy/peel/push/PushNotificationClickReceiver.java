/*
 * Dismisses a web notification named by the tag in a broadcast. The notification stored in
 * PushNotifier.notifications under that tag is preferred and removed from the map. The copy
 * carried in the intent is used only when the map has no entry. Nothing happens if the tag extra
 * is missing or neither source yields a notification.
 */
package wtf.mazy.peel.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.mozilla.geckoview.WebNotification;

import unnamed.ActivityRegistry;
import unnamed.PushNotifier;

public final class PushNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String tag = intent.getStringExtra("notification_tag");
        if (tag == null) return;
        // The parcelable is read before the map lookup, even when the map entry is the one used.
        WebNotification webNotification = (WebNotification) ActivityRegistry.getParcelableExtraCompat(intent, "notification", WebNotification.class);
        // Removing by tag means a repeat broadcast with the same tag finds no map entry and falls
        // back to the intent's copy.
        WebNotification webNotification2 = (WebNotification) PushNotifier.notifications.remove(tag);
        if (webNotification2 == null) {
            if (webNotification == null) {
                return;
            } else {
                webNotification2 = webNotification;
            }
        }
        webNotification2.dismiss();
    }
}
