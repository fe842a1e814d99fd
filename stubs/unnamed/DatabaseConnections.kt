package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stand-ins for Room's connection use of the shrunk build (internal in the served room-runtime;
 * its name there clashed with the stub AppConnectionHost): a database host that lends its
 * connection to a block, one at a time, and the two blocks BrowserActionCoroutine hands it.
 */
class DatabaseConnectionHost(@JvmField val connection: Any?) {
    @JvmField val connectionManager = ConnectionManager(this)
    /** The tables that a refresh found changed, in order. */
    @JvmField val refreshedTables = ArrayList<String>()

    suspend fun <R> useConnection(readOnly: Boolean, block: suspend (Any?) -> R): R = connectionManager.pool.useConnection(readOnly, block)

    class ConnectionManager(host: DatabaseConnectionHost) {
        @JvmField val pool = ConnectionPool(host)
    }

    class ConnectionPool(private val host: DatabaseConnectionHost) {
        private val mutex = Mutex()

        suspend fun <R> useConnection(readOnly: Boolean, block: suspend (Any?) -> R): R = mutex.withLock { block(host.connection) }
    }
}

/** The block of a connection use: [block] with the connection lent. */
class ConnectionCoroutine(completion: Continuation<*>?, private val block: (Any?) -> Any?, private val host: DatabaseConnectionHost,
                          private val readOnly: Boolean) : suspend (Any?) -> Any? {
    override suspend fun invoke(connection: Any?): Any? = block(connection)
}

/** The block of an invalidation refresh: [tables] noted as refreshed on [host]. */
class ConnectionFetcher(private val host: DatabaseConnectionHost, private val readOnly: Boolean, private val tables: Array<String>,
                        completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(connection: Any?): Any? {
        host.refreshedTables.addAll(tables)
        return tables.size
    }
}
