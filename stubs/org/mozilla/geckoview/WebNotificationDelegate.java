package org.mozilla.geckoview;

/** Stand-in for GeckoView's WebNotificationDelegate: told of the notifications pages show. */
public interface WebNotificationDelegate {
    default void onShowNotification(WebNotification notification) {
    }

    default void onCloseNotification(WebNotification notification) {
    }
}
