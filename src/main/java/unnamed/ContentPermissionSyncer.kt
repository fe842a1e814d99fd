package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoSession
import wtf.mazy.peel.util.App
import java.util.concurrent.atomic.AtomicBoolean

object ContentPermissionSyncer {
    // Permission types that are never synced
    private val blockedPermissions = setOf(1)
    private val allowedPermissions =
        setOf(8, 7)

    private val started = AtomicBoolean(true)

    private val mutex = Mutex()

    /**
     * Does nothing until an extension exists; after that, only the first call launches a
     * collection and later calls return at once.
     */
    fun start(context: Context) {
        if (ExtensionToggler.runtime == null) return
        // started begins true, so this compareAndSet succeeds exactly once.
        if (!started.compareAndSet(true, false)) return
        val app = context.applicationContext
        val appContext = App.appContext
        AppScope.get().launch(Dispatchers.Main.immediate) { collectPermissions(app) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collectPermissions(context: Context) {
        // The mutex serialises runs so two collections never filter and dispatch overlapping
        // batches.
        mutex.withLock {
            val permissions = withContext(Dispatchers.Main) {
                val query =
                    StorageQueryCoroutine(SharedFunction(15))
                SharedCoroutine(query, context, 6).run()
            } as Iterable<GeckoSession.PermissionDelegate.ContentPermission>
            // Only non-prompt, non-private permissions of web origins are kept
            val filtered = permissions.filter {
                it.value != 3
                    && !it.privateMode
                    && !blockedPermissions.contains(it.permission)
                    && !allowedPermissions.contains(it.permission)
                    && (it.uri.startsWith("https://") || it.uri.startsWith("http://"))
            }
            dispatchPermissions(context, filtered)
        }
    }

    suspend fun dispatchPermissions(
        context: Context,
        permissions: List<GeckoSession.PermissionDelegate.ContentPermission>
    ) {
        // An empty filtered list dispatches nothing.
        if (permissions.isEmpty()) return
        withContext(Dispatchers.Main) {
            SharedCoroutine(PermissionDispatchCoroutine(permissions), context, 6).run()
        }
    }
}
