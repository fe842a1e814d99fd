// Stand-ins for Room's invalidation tracker internals (internal in the served room-runtime
// 2.8.4) under the names the library copy in SuspendWorkTask.kt gives them: the tracker that
// refreshes tables and tells its observers, the observed-table counts and flags, the connection
// that syncs them in a transaction, and the trigger operations of a sync.
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.concurrent.locks.ReentrantLock

class TableChangeTracker(@JvmField val refresher: Refresher, @JvmField val observerRegistry: ObserverRegistry) {
    fun interface Refresher {
        suspend fun refresh(tables: Set<String>)
    }

    fun interface TableObserver {
        fun onTablesInvalidated(tables: Set<String>)
    }

    class Entry(@JvmField val observer: TableObserver)

    class ObserverRegistry {
        @JvmField val lock = ReentrantLock()
        @JvmField val observers = LinkedHashMap<Any, Entry>()
    }
}

/** How many observers each table has, whether it is tracked now, and whether a sync is due. */
class ObservedTableStates(size: Int) {
    @JvmField val syncLock = ReentrantLock()
    @JvmField val countLock = ReentrantLock()
    @JvmField var syncing = false
    @JvmField var needsSync = false
    @JvmField val counts = LongArray(size)
    @JvmField val observed = BooleanArray(size)
}

/** The tables of a database and their observed states (an ObservedTableStates). */
class TableSyncOwner(@JvmField val tableNames: Array<String>, @JvmField val tableStates: Any)

enum class TableSyncOp { NO_OP, ADD, REMOVE }

enum class TransactionMode(val sql: String) { DEFERRED("BEGIN DEFERRED TRANSACTION"), IMMEDIATE("BEGIN IMMEDIATE TRANSACTION") }

/** A SQLite connection that knows whether it is inside a transaction. */
class SqlConnection(@JvmField val connection: SQLiteConnection) {
    private var depth = 0

    fun isInTransaction(): Boolean = depth > 0

    suspend fun <R> withTransaction(mode: TransactionMode, block: suspend () -> R): R {
        connection.execSQL(mode.sql)
        depth++
        try {
            val result = block()
            connection.execSQL("END TRANSACTION")
            return result
        } catch (e: Throwable) {
            connection.execSQL("ROLLBACK TRANSACTION")
            throw e
        } finally {
            depth--
        }
    }
}

private val trackedOps = arrayOf("INSERT", "UPDATE", "DELETE")

/** Creates the triggers of each table that gets observers and drops those of each that lost them. */
fun applyTableSyncOps(ops: Array<TableSyncOp>, owner: TableSyncOwner, connection: SqlConnection) {
    val db = connection.connection
    ops.forEachIndexed { id, op ->
        val table = owner.tableNames[id]
        when (op) {
            TableSyncOp.ADD -> {
                db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                db.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)").use {
                    it.bindLong(1, id.toLong())
                    it.step()
                }
                for (trigger in trackedOps) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$trigger` AFTER $trigger ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END")
                }
            }
            TableSyncOp.REMOVE -> for (trigger in trackedOps) {
                db.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$trigger`")
            }
            TableSyncOp.NO_OP -> {}
        }
    }
}
