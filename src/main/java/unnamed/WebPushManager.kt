/*
 * Keeps web push subscriptions stored through DataManager in step with WebPushBridge and with
 * GeckoView notification permissions. subscribe checks the push preference and skips private or
 * ephemeral contexts. It reuses a stored subscription if one exists; otherwise it registers a
 * random instance with the bridge and waits in pendingResponses for the endpoint. It then stores
 * the entity and builds a WebPushSubscription from the loaded keys. unsubscribe cancels at the
 * bridge and deletes the row, while the reset and resubscribe paths re-dispatch filtered
 * permissions through ContentPermissionSyncer. Scope strings hold the origin before '^' and
 * attributes after it, which the extension helpers at the end parse.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission
import org.mozilla.geckoview.WebPushSubscription
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.IconOwner
import wtf.mazy.peel.model.db.PushSubscriptionEntity
import java.math.BigInteger
import java.security.interfaces.ECPublicKey
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages web push subscriptions: subscribe, resubscribe and unsubscribe.
 */
object WebPushManager {
    // Pending registrations, keyed by instance, completed when the endpoint arrives.
    val pendingResponses = ConcurrentHashMap<String, CompletableDeferred<PendingResult?>>()

    /**
     * Starts with the immediate main dispatcher, so the block begins synchronously when already on
     * the main thread. Any throwable, including cancellation, completes the result exceptionally.
     * Each call makes a new MainScope that nothing keeps or cancels.
     */
    fun <T> asGeckoResult(block: suspend () -> T): GeckoResult<T> {
        val result = GeckoResult<T>()
        MainScope().launch(Dispatchers.Main.immediate) {
            try {
                result.complete(block())
            } catch (t: Throwable) {
                result.completeExceptionally(t)
            }
        }
        return result
    }

    /**
     * Keeps only desktop-notification entries; an empty input gives an empty list.
     */
    fun filterAllowedPermissions(permissions: List<ContentPermission>): List<ContentPermission> =
        permissions.filter { it.permission == GeckoSession.PermissionDelegate.PERMISSION_DESKTOP_NOTIFICATION }

    /**
     * Fire-and-forget: the application context is captured so the coroutine holds no reference to
     * a shorter-lived context passed in.
     */
    fun launchUnsubscribeByScope(context: Context, scope: String) {
        val appContext = context.applicationContext
        MainScope().launch(Dispatchers.Main.immediate) {
            unsubscribeByScope(appContext, scope)
        }
    }

    /**
     * Storage is read on the main thread. Private-mode entries and those still at the prompt value
     * are dropped, leaving settled decisions.
     */
    suspend fun getNotificationPermissions(context: Context): List<ContentPermission> {
        val permissions = withContext(Dispatchers.Main) {
            context.getPermissionStorageEntries(origin = null, contextId = null)
        }
        return filterAllowedPermissions(permissions).filter {
            !it.privateMode && it.value != ContentPermission.VALUE_PROMPT
        }
    }

    /**
     * With a bridge, each stored row is registered again under its existing instance and key,
     * without waiting on pendingResponses. Without one, every notification permission is
     * dispatched and then every stored subscription is cancelled and deleted.
     */
    suspend fun resubscribeAll(context: Context) {
        DataManager.awaitReady()
        val subscriptions = DataManager.pushSubscriptions()
        if (subscriptions.isEmpty()) return
        val bridge = withContext(Dispatchers.IO) {
            WebPushBridge.getBridge(context)
        }
        if (bridge != null) {
            subscriptions.forEach { sub ->
                val siteName = sub.scope.getTitleForUrl()
                WebPushBridge.subscribe(context, sub.instance, siteName, sub.appServerKey, HostContext(context))
            }
            return
        }
        withContext(Dispatchers.IO) {
            removeSubscriptionsMatching(context) { true }
        }
        subscriptions.forEach { unsubscribe(context, it) }
    }

    /**
     * Only permissions of the given context are dispatched, but every stored subscription is then
     * re-registered. No awaitReady is done here.
     */
    suspend fun resubscribeForContext(context: Context, contextId: String) {
        withContext(Dispatchers.IO) {
            removeSubscriptionsMatching(context) { it.contextId == contextId }
        }
        val subscriptions = DataManager.pushSubscriptions()
        subscriptions.forEach { sub ->
            val siteName = sub.scope.getTitleForUrl()
            WebPushBridge.subscribe(context, sub.instance, siteName, sub.appServerKey, HostContext(context))
        }
    }

    /**
     * Dispatches all notification permissions, then removeSubscriptionsForContext with a null id
     * cancels every subscription and dispatches them a second time.
     */
    suspend fun resetSubscriptions(context: Context) {
        withContext(Dispatchers.IO) {
            removeSubscriptionsMatching(context) { true }
        }
        removeSubscriptionsForContext(context, null) { true }
    }

    /**
     * Does nothing when no subscription is stored for the scope.
     */
    suspend fun unsubscribeByScope(context: Context, scope: String) {
        DataManager.awaitReady()
        val sub = DataManager.pushSubscriptionByScope(scope) ?: return
        unsubscribe(context, sub)
    }

    suspend fun subscribe(context: Context, scope: String, appServerKey: ByteArray?): WebPushSubscription? {
        DataManager.awaitReady()

        // Push is off unless the preference has been set to true; a missing key counts as false.
        val prefs = context.getSharedPreferences("peel_prefs", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("push_enabled", false)) return null

        val attributes = scope.substringAfter('^', "").split(*charArrayOf())
        if (attributes.any { it.startsWith("privateBrowsingId=") && !it.endsWith("=0") }) {
            return null
        }

        val contextId = scope.extractContextId()
        if (contextId != null) {
            val sandbox = DataManager.sandboxOwner(contextId)
            if (sandbox?.resolveEphemeral() == true) {
                return null
            }
        }

        // findSubscription also deletes a stored row whose keys cannot be loaded, so a subscribe
        // call can follow that cleanup with a fresh registration.
        findSubscription(context, scope)?.let { return it }

        if (WebPushBridge.getBridge(context) == null) {
            return null
        }

        // A fresh UUID per attempt keys both the pending deferred and the row that is later
        // stored.
        val instance = UUID.randomUUID().toString()
        // Uses the same URL-safe, unpadded, unwrapped flags that toWebPushSubscription decodes
        // with.
        val appServerKeyBase64 = appServerKey?.let {
            Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }

        val pendingTask = CompletableDeferred<PendingResult?>()
        // Registered before the bridge call, so a response that arrives at once still finds its
        // deferred.
        pendingResponses[instance] = pendingTask
        return try {
            val title = scope.getTitleForUrl()
            WebPushBridge.subscribe(context, instance, title, appServerKeyBase64, HostContext(context))

            // Gives up after ten seconds; a timeout and a null completion both produce null.
            val result = withTimeoutOrNull(10000L) {
                pendingTask.await()
            }
            pendingResponses.remove(instance)

            // On a timeout or missing keys, the bridge registration is cancelled and nothing is
            // stored.
            if (result?.keys == null) {
                WebPushBridge.cancel(context, instance, HostContext(context))
                return null
            }

            val entity = PushSubscriptionEntity(
                instance = instance,
                contextId = scope.extractContextId(),
                scope = scope,
                endpoint = result.endpoint,
                appServerKey = appServerKeyBase64,
            )
            // The row is stored before conversion. If the keys then fail to load, null is returned
            // but the row stays until findSubscription removes it.
            DataManager.upsertPushSubscription(entity)

            entity.toWebPushSubscription(context)
        } finally {
            pendingResponses.remove(instance)
        }
    }

    /**
     * A null contextId cancels every subscription. The predicate only selects which permissions
     * get dispatched, not which subscriptions are cancelled.
     */
    suspend fun removeSubscriptionsForContext(
        context: Context,
        contextId: String?,
        predicate: (ContentPermission) -> Boolean,
    ) {
        DataManager.awaitReady()
        val toRemove = getSubscriptionsForContext(contextId)
        toRemove.forEach { unsubscribe(context, it) }
        removeSubscriptionsMatching(context, predicate)
    }

    suspend fun handlePermissionChange(
        context: Context,
        permission: ContentPermission?,
        subscription: PushSubscriptionEntity?,
    ) {
        // Any given subscription is cancelled first, whatever the permission.
        subscription?.let { unsubscribe(context, it) }

        // An explicit permission is used as is; otherwise entries for the subscription's origin
        // and context are looked up. When both arguments are null, nothing is dispatched.
        val permissions = if (permission != null) {
            listOf(permission)
        } else if (subscription != null) {
            filterAllowedPermissions(withContext(Dispatchers.Main) {
                context.getPermissionStorageEntries(
                    origin = subscription.scope.getOriginWithPort(),
                    contextId = subscription.contextId,
                )
            })
        } else {
            return
        }

        ContentPermissionSyncer.dispatchPermissions(context, permissions)
    }

    /**
     * Returns null when no row exists. A row whose keys cannot be loaded is unsubscribed, and null
     * is returned.
     */
    suspend fun findSubscription(context: Context, scope: String): WebPushSubscription? {
        DataManager.awaitReady()
        val entity = DataManager.pushSubscriptionByScope(scope) ?: return null
        return entity.toWebPushSubscription(context) ?: run {
            unsubscribe(context, entity)
            null
        }
    }

    /**
     * The bridge cancel runs on IO and finishes before the row is deleted.
     */
    suspend fun unsubscribe(context: Context, subscription: PushSubscriptionEntity) {
        withContext(Dispatchers.IO) {
            WebPushBridge.cancel(context, subscription.instance, HostContext(context))
        }
        DataManager.removePushSubscription(subscription.instance)
    }

    /**
     * A null id returns every stored subscription.
     */
    suspend fun getSubscriptionsForContext(contextId: String?): List<PushSubscriptionEntity> {
        return contextId?.let { DataManager.pushSubscriptionsForContext(it) }
            ?: DataManager.pushSubscriptions()
    }

    /**
     * The predicate only ever sees desktop-notification entries.
     */
    suspend fun removeSubscriptionsMatching(
        context: Context,
        predicate: (ContentPermission) -> Boolean,
    ) {
        val matching = filterAllowedPermissions(
            withContext(Dispatchers.Main) {
                context.getPermissionStorageEntries(origin = null, contextId = null)
            },
        ).filter { predicate(it) }
        ContentPermissionSyncer.dispatchPermissions(context, matching)
    }

    /**
     * Convert a subscription entity to a GeckoView [WebPushSubscription].
     * Returns null if registration could not be found (caller should clean up the entity).
     */
    fun PushSubscriptionEntity.toWebPushSubscription(context: Context): WebPushSubscription? {
        val service = AppServices.instance.get(context)
        // Keys are looked up by the entity's instance; when none load, null tells the caller to
        // clean up.
        val keys = KeyRequest(instance = instance, constants = service.const).load() ?: return null
        val (keyPair, authBytes) = keys

        // The public key and auth are encoded to base64 strings and decoded back, so
        // WebPushSubscription receives raw bytes.
        val publicKey = ColumnUtils.encodeKey(keyPair.public as ECPublicKey)
        val auth = Base64.encodeToString(authBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        return WebPushSubscription(
            scope, endpoint, appServerKey?.let {
                Base64.decode(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            },
            Base64.decode(publicKey, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
            Base64.decode(auth, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
        )
    }

    /**
     * Reads the geckoViewUserContextId attribute after '^' as a hex number and interprets its
     * bytes as UTF-8. For example, "6162" gives bytes 0x61, 0x62, which is "ab". Returns null when
     * there are no attributes, the attribute is absent or empty, or the hex fails to parse.
     */
    fun String.extractContextId(): String? {
        val cleaned = substringAfter('^', "")
        if (cleaned.isEmpty()) return null

        val kvPairs = cleaned.split(*charArrayOf())
        val contextPart = kvPairs.find { it.startsWith("geckoViewUserContextId=") } ?: return null
        val hexValue = contextPart.substringAfter('=')
        if (!hexValue.startsWith("") || hexValue == "") return null

        return runCatching {
            val bytes = BigInteger(hexValue.removePrefix(""), 16).toByteArray()
            String(bytes, Charsets.UTF_8)
        }.getOrNull()
    }

    /**
     * Returns null when parsing throws or the URI has no host.
     */
    fun String.getHost(): String? = runCatching {
        Uri.parse(substringBefore('^')).host
    }.getOrNull()

    fun String.getOriginWithPort(): String {
        val uri = Uri.parse(substringBefore('^'))
        val portStr = uri.port.takeIf { it != -1 }?.let { ":$it" } ?: ""
        return "${uri.scheme}://${uri.host}$portStr"
    }

    /**
     * Prefers the title of the context's sandbox owner when it is an IconOwner with a non-null
     * title; otherwise falls back to the host, which may be null.
     */
    fun String.getTitleForUrl(): String? {
        val contextId = extractContextId()
        val sandbox = contextId?.let { DataManager.sandboxOwner(it) }
        val iconOwner = sandbox as? IconOwner

        iconOwner?.title?.let { return it }

        return getHost()
    }
}
