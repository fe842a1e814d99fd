package unnamed

import android.content.Context
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission

/** The engine's stored site permissions for [origin] in the sandbox [contextId]; null matches any. */
suspend fun Context.getPermissionStorageEntries(origin: String?, contextId: String?): List<ContentPermission> =
    ExtensionToggler.getRuntime(this).storageController.getPermissions(contextId, origin, false).await()

/** A distributor gave an endpoint to a registration that no subscription has: it is cancelled. */
fun handleMissingPushSubscription(context: Context, instance: String, keys: HostContext) {
    WebPushBridge.cancel(context, instance, keys)
}
