package unnamed

import android.app.Activity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import wtf.mazy.peel.browser.BaseSessionHost

/**
 * Tracks active browser-host sessions and the callers waiting for them to close.
 * All mutable state is guarded by [lock].
 */
object SessionRegistry {

    @JvmField
    val lock = Any()

    @JvmField
    val sessions = LinkedHashMap<Any, SessionRecord>()

    @JvmField
    val pending = ArrayList<PendingSession>()

    fun removeSession(host: BaseSessionHost) {
        // Waiters are chosen under the lock but completed after it is released.
        val waiters = synchronized(lock) {
            // An unregistered host returns early without releasing anyone.
            if (sessions.remove(host) == null) return
            takePendingForRemoval()
        }
        for (p in waiters) { p.signal.complete(Unit) }
    }

    /**
     * Finishes all hosts whose record matches [predicate].
     *
     * [predicate] runs while [lock] is held.
     */
    fun remove(predicate: (SessionRecord) -> Boolean) {
        val owners = synchronized(lock) {
            // Keys are copied so finish() runs outside the lock.
            sessions.filterValues(predicate).keys.toList()
        }
        for (owner in owners) {
            (owner as Activity).finish()
        }
    }

    val active: Boolean get() = synchronized(lock) { sessions.values.any { it.active } }

    /**
     * Removes from [pending] and returns the waiters that no longer match any session.
     * Caller must hold [lock].
     */
    fun takePendingForRemoval(): ArrayList<PendingSession> {
        val removed = ArrayList<PendingSession>()
        for (p in pending) {
            val stillPaired = if (sessions.isEmpty()) {
                false
            } else {
                // A null-tag waiter stays while any session remains; a tagged one stays while a
                // session with its tag remains.
                sessions.values.any { r -> p.tag == null || r.tag == p.tag }
            }
            if (!stillPaired) removed.add(p)
        }
        pending.removeAll(removed)
        return removed
    }

    /**
     * Finishes the hosts matching [tag] (all hosts when null) and waits up to two seconds
     * for them to be removed.
     */
    suspend fun runSessionWithTimeout(tag: String?) {
        val deferred = PendingSession(tag, CompletableDeferred())
        val owners = synchronized(lock) {
            val owners = sessions.filterValues { s -> tag == null || s.tag == tag }.keys.toList()
            // Registering under the same lock as the snapshot means a removal cannot slip between
            // the two unseen.
            if (owners.isNotEmpty()) pending.add(deferred)
            owners
        }
        if (owners.isEmpty()) return
        try {
            withContext(Dispatchers.Main) {
                for (owner in owners) {
                    (owner as Activity).finish()
                }
            }
            // After 2000 ms this throws; the finally block removes the waiter in either case.
            withTimeout(2000L) { deferred.signal.join() }
        } finally {
            synchronized(lock) { pending.remove(deferred) }
        }
    }
}
