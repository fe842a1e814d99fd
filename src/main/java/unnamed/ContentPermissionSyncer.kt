/*
 * Collects stored content permissions once per process and forwards those worth syncing. start
 * launches collectPermissions on the app scope's main dispatcher. collectPermissions runs a
 * storage query on Main while holding the mutex, filters the result, and passes what is left to
 * dispatchPermissions. dispatchPermissions skips empty lists. Because the whole pass runs under
 * one lock, a second collection waits until the first has dispatched.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoSession
import java.util.concurrent.atomic.AtomicBoolean

object ContentPermissionSyncer {
    // Permission types that are never synced
    private val blockedPermissions = setOf(GeckoSession.PermissionDelegate.PERMISSION_DESKTOP_NOTIFICATION)
    /**
     * Raw permission codes that collectPermissions drops alongside blockedPermissions.
     */
    private val skippedPermissions =
        setOf(8, 7)

    /**
     * Stays true until the first start call that finds a runtime; after that, start does nothing
     * for the rest of the process.
     */
    private val pending = AtomicBoolean(true)

    private val mutex = Mutex()

    fun start(context: Context) {
        // This returns before the flag is touched, so a call made while no runtime exists leaves
        // the sync armed for a later call.
        if (ExtensionToggler.runtime == null) return
        // pending begins true, so this compareAndSet succeeds exactly once.
        if (!pending.compareAndSet(true, false)) return
        // The application context is kept because the launched coroutine can outlive the caller's
        // component.
        val app = context.applicationContext
        // Main.immediate runs the coroutine at once, without redispatching, when start is already
        // on the main thread.
        AppScope.get().launch(Dispatchers.Main.immediate) { collectPermissions(app) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collectPermissions(context: Context) {
        mutex.withLock {
            val permissions = withContext(Dispatchers.Main) {
                val query =
                    StorageQueryCoroutine(SharedFunction(15))
                // The result is cast without checks, so the elements are only checked when filter
                // reads them.
                SharedCoroutine(query, context, 6).run()
            } as Iterable<GeckoSession.PermissionDelegate.ContentPermission>
            // Only non-prompt, non-private permissions of web origins are kept
            val filtered = permissions.filter {
                it.value != GeckoSession.PermissionDelegate.ContentPermission.VALUE_PROMPT
                    && !it.privateMode
                    && !blockedPermissions.contains(it.permission)
                    && !skippedPermissions.contains(it.permission)
                    && (it.uri.startsWith("https://") || it.uri.startsWith("http://"))
            }
            dispatchPermissions(context, filtered)
        }
    }

    suspend fun dispatchPermissions(
        context: Context,
        permissions: List<GeckoSession.PermissionDelegate.ContentPermission>
    ) {
        // An empty list returns before any switch to Main, so nothing is dispatched.
        if (permissions.isEmpty()) return
        withContext(Dispatchers.Main) {
            SharedCoroutine(PermissionDispatchCoroutine(permissions), context, 6).run()
        }
    }
}
