package unnamed

import android.content.Context
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebNotification
import org.mozilla.geckoview.WebPushSubscription
import org.unifiedpush.android.connector.data.PushEndpoint
import wtf.mazy.peel.activities.NotificationListActivity
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.db.PushSubscriptionEntity
import wtf.mazy.peel.push.PeelPushService

// The suspend bodies of the web push job, moved here from the merged files SuspendBlock.kt and
// BackgroundSuspendLambda.kt, whose other bodies belong to other jobs. Those of SuspendWorkTask.kt
// (unsubscribeAndNotify, pushSubscriptionEvent) stay there.

suspend fun refreshNotificationPermissions(
    it: NotificationListActivity
) {
    val permissions = WebPushManager.getNotificationPermissions(it)
    val subscriptions = DataManager.pushSubscriptions()
    // The activity may have finished while the lookups were suspended. In that case it is left
    // untouched.
    if (it.isFinishing || it.isDestroyed) return
    it.permissions = permissions
    it.subscriptions = subscriptions
    it.refreshList()
}
/** After a distributor is chosen: every stored subscription is registered with it, then the list shows it. */
suspend fun refreshDistributorLabel(it: NotificationListActivity) {
    WebPushManager.resubscribeAll(it)
    // The activity may have finished during the resubscribe.
    if (it.isFinishing || it.isDestroyed) return
    it.updateDistributorLabel()
    it.refreshPermissions()
}

suspend fun showWebNotification(context: Context, webNotification: WebNotification) {
    DataManager.awaitReady()
    PushNotifier.showNotification(context, webNotification)
}

internal suspend fun completeWebPushCase(result: GeckoResult<WebPushSubscription>, block: suspend () -> Any?) {
	val value = runCatching {
		// A failure in the block, or a result that is not a subscription, completes the result
		// with null.
		block() as WebPushSubscription?
	}
	result.complete(value.getOrNull())
}

internal suspend fun updateSubscriptionCase(context: Context, scope: String, update: PushEndpoint) {
	val endpointScope = update.url
	DataManager.awaitReady()
	val subscription: PushSubscriptionEntity? = DataManager.pushSubscription(scope)
	if (subscription == null) {
		// An unknown scope goes to the missing-subscription handler and nothing is stored.
		handleMissingPushSubscription(context, scope, HostContext(context))
		return
	}
	// With no details or an unchanged endpoint, nothing is written and the runtime is not
	// notified.
	if (update.pubKeySet == null || subscription.endpoint == endpointScope) {
		return
	}
	val entity = subscription.copy(endpoint = endpointScope)
	DataManager.upsertPushSubscription(entity)
	ExtensionToggler.getRuntime(context).webPushController.onSubscriptionChanged(subscription.scope)
}
