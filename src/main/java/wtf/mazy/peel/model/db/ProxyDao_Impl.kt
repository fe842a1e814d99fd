/*
 * Maps ProxyEntity rows to and from the proxies table, using Room's statement adapters for writes
 * and prepared SQLite statements for reads. Each DAO method hands a block to performBlocking,
 * which runs it on a connection: reads run read-only outside a transaction, and writes run inside
 * one. Insert and update share bindEntity, so both fill the same nine values in the same
 * placeholder order, and the upsert adapter combines the two. Rows are read back by column name in
 * query, which both list reads in the companion share.
 */
package wtf.mazy.peel.model.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import unnamed.ActionDispatcher
import unnamed.SwitchFunction

/** Data access for proxies. The bypass list is stored as JSON through [StringListConverter]. */
class ProxyDao_Impl(private val db: RoomDatabase) : ProxyDao {
    /**
     * The column order here is the placeholder order that bindEntity fills, 1 to 9.
     */
    private val insertAdapter = object : EntityInsertAdapter<ProxyEntity>() {
        override fun createQuery() =
            "INSERT INTO `proxies` (`uuid`,`name`,`type`,`host`,`port`,`username`,`password`,`remoteDns`,`bypassList`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ProxyEntity) {
            bindEntity(statement, entity)
        }
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<ProxyEntity>() {
        override fun createQuery() =
            "UPDATE `proxies` SET `uuid` = ?,`name` = ?,`type` = ?,`host` = ?,`port` = ?,`username` = ?,`password` = ?,`remoteDns` = ?,`bypassList` = ? WHERE `uuid` = ?"

        override fun bind(statement: SQLiteStatement, entity: ProxyEntity) {
            bindEntity(statement, entity)
            // The tenth placeholder is the WHERE key; it gets the same uuid as placeholder 1 in
            // the SET list, so the row keeps its key.
            statement.bindText(10, entity.uuid)
        }
    }

    /**
     * Room's upsert adapter tries the insert first and runs the update instead when the insert
     * hits a unique-key conflict.
     */
    private val upsertAdapter = EntityUpsertAdapter(insertAdapter, updateAdapter)

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<ProxyEntity>() {
        // Only the entity's uuid is bound; its other fields play no part in the delete.
        override fun createQuery() = "DELETE FROM `proxies` WHERE `uuid` = ?"

        override fun bind(statement: SQLiteStatement, entity: ProxyEntity) {
            statement.bindText(1, entity.uuid)
        }
    }

    /**
     * Runs read-only without a transaction; the block's result comes back untyped and is cast, so
     * it must be a list of ProxyEntity.
     */
    override fun getAll(): List<ProxyEntity> = performBlocking(db, true, false, SwitchFunction(13)) as List<ProxyEntity>

    override fun upsert(entity: ProxyEntity) {
        // Writable and inside a transaction, so an upsert that throws is rolled back and leaves
        // the table unchanged.
        performBlocking(db, false, true, ActionDispatcher(18, this, entity))
    }

    override fun delete(entity: ProxyEntity) {
        // The affected-row count from handle is dropped; a uuid with no row deletes nothing and
        // raises no error.
        performBlocking(db, false, true) { database -> deleteAdapter.handle(database, entity) }
    }

    companion object {
        /**
         * One converter instance serves every bind and every read, turning bypassList into JSON
         * text and back.
         */
        private val converter = StringListConverter()

        /**
         * Empty: the JSON converter is called directly in bindEntity and query.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun bindEntity(statement: SQLiteStatement, entity: ProxyEntity) {
            statement.bindText(1, entity.uuid)
            statement.bindText(2, entity.name)
            // type and port are Ints stored as INTEGER through bindLong; query reads them with
            // getLong and narrows them back with toInt.
            statement.bindLong(3, entity.type.toLong())
            statement.bindText(4, entity.host)
            statement.bindLong(5, entity.port.toLong())
            // A null username or password is bound as SQL NULL, and query turns NULL back into
            // null.
            entity.username?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            entity.password?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            // remoteDns is stored as 1 or 0; query treats any nonzero value as true.
            statement.bindLong(8, if (entity.remoteDns) 1L else 0L)
            // The !! throws if the converter returns null for the list, so the bypassList column
            // is never bound as NULL.
            statement.bindText(9, converter.fromStringList(entity.bypassList)!!)
        }

        private fun query(database: SQLiteConnection, sql: String): List<ProxyEntity> {
            val statement = database.prepare(sql)
            // The finally block closes the prepared statement even when a column lookup or a read
            // throws.
            try {
                // These two indices are found once and reused for the isNull check and the read;
                // getColumnIndexOrThrow throws if the result has no such column.
                val usernameIndex = getColumnIndexOrThrow(statement, "username")
                val passwordIndex = getColumnIndexOrThrow(statement, "password")
                val entities = ArrayList<ProxyEntity>()
                // step() returns false after the last row, so an empty table gives an empty list.
                while (statement.step()) {
                    entities.add(ProxyEntity(
                        uuid = statement.getText(getColumnIndexOrThrow(statement, "uuid")),
                        name = statement.getText(getColumnIndexOrThrow(statement, "name")),
                        type = statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
                        host = statement.getText(getColumnIndexOrThrow(statement, "host")),
                        port = statement.getLong(getColumnIndexOrThrow(statement, "port")).toInt(),
                        username = if (statement.isNull(usernameIndex)) null else statement.getText(usernameIndex),
                        password = if (statement.isNull(passwordIndex)) null else statement.getText(passwordIndex),
                        remoteDns = statement.getLong(getColumnIndexOrThrow(statement, "remoteDns")) != 0L,
                        bypassList = converter.toStringList(statement.getText(getColumnIndexOrThrow(statement, "bypassList")))!!,
                    ))
                }
                return entities
            } finally {
                statement.close()
            }
        }

        /** Every proxy, in the order they were added. */
        @JvmStatic
        fun queryProxies(database: SQLiteConnection): List<ProxyEntity> = query(database, "SELECT * FROM proxies")

        /** Every proxy by name, the order the proxy list shows. */
        @JvmStatic
        fun queryProxyList(database: SQLiteConnection): List<ProxyEntity> =
            query(database, "SELECT * FROM proxies ORDER BY name COLLATE NOCASE")

        /**
         * Takes the DAO as a parameter so this companion function can reach its private
         * upsertAdapter; it returns Unit typed as Any.
         */
        @JvmStatic
        fun saveEntity(dao: ProxyDao_Impl, entity: ProxyEntity, database: SQLiteConnection): Any {
            dao.upsertAdapter.upsert(database, entity)
            return Unit
        }
    }
}
