/*
 * Removes a push subscription through WebPushManager, then refreshes the list and confirms the
 * deletion.
 */
package unnamed

import wtf.mazy.peel.activities.NotificationListActivity

internal class NotificationDeleteCoroutine(
    private val activity: NotificationListActivity,
    private val entry: FlagItem
) {
    suspend fun run() {
        WebPushManager.handlePermissionChange(activity, entry.permission, entry.subscription)
        // The suspend call can outlast the activity, so the UI is only touched while it is neither
        // finishing nor destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.refreshPermissions()
            DialogUtils.showMessage(
                activity,
                StringResources.push_subscription_deleted,
                emptyArray<Any>(),
                true
            )
        }
    }
}
