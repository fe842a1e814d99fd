package unnamed

import android.content.Context
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission

/** The engine's stored site permissions for [origin] in the sandbox [contextId] (ActionDispatcher case 1); null matches any. */
@Suppress("UNCHECKED_CAST")
suspend fun Context.getPermissionStorageEntries(origin: String?, contextId: String?): List<ContentPermission> =
    (ActionDispatcher(contextId, origin, 1).invoke(ExtensionToggler.getRuntime(this).storageController)
        as GeckoResult<List<ContentPermission>>).await()

/** A distributor gave an endpoint to a registration that no subscription has: it is cancelled. */
fun handleMissingPushSubscription(context: Context, instance: String, keys: HostContext) {
    WebPushBridge.cancel(context, instance, keys)
}
