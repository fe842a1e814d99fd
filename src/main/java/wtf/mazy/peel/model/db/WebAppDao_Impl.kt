/*
 * Maps WebAppEntity rows to and from the webapps table. Each DAO method hands a block to
 * performBlocking: reads run read-only outside a transaction, and writes run inside one. Insert
 * and update share bindEntity, which fills eight row columns and then the settings columns through
 * SettingsColumns, and returns the next placeholder so update can bind its WHERE key after them.
 * readEntity reads every column back by name, and the companion holds the statement-level work for
 * reads, upserts, list writes, the whole-table delete and the count, each taking the connection as
 * a parameter.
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
import unnamed.DaoActionDispatcher
import unnamed.SwitchFunction
import unnamed.WebAppDaoFunction

/**
 * Data access for webapps. Writes run in a transaction; the list writes go through
 * [DaoActionDispatcher] (0 insert, 1 update, other delete) and the whole-table ones through
 * [WebAppDaoFunction] (0 delete every row, other count); the single ones through [ActionDispatcher] (23 save,
 * 24 read by uuid) and the read of all through [SwitchFunction] (26).
 */
class WebAppDao_Impl(private val db: RoomDatabase) : WebAppDao {
    private val insertAdapter = object : EntityInsertAdapter<WebAppEntity>() {
        // Columns 1 to 8 are the row fields and 9 to 55 are the settings, 55 placeholders in all.
        override fun createQuery() =
            "INSERT INTO `webapps` (`uuid`,`baseUrl`,`title`,`isUseContainer`,`isEphemeralSandbox`,`order`,`groupUuid`,`proxyUuid`,${SettingsColumns.NAMES}) VALUES (?,?,?,?,?,?,?,?,${SettingsColumns.PLACEHOLDERS})"

        override fun bind(statement: SQLiteStatement, entity: WebAppEntity) {
            bindEntity(statement, entity)
        }
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<WebAppEntity>() {
        // The SET list includes uuid itself, bound to the same value as the WHERE key, so the key
        // is rewritten unchanged.
        override fun createQuery() =
            "UPDATE `webapps` SET `uuid` = ?,`baseUrl` = ?,`title` = ?,`isUseContainer` = ?,`isEphemeralSandbox` = ?,`order` = ?,`groupUuid` = ?,`proxyUuid` = ?,${SettingsColumns.ASSIGNMENTS} WHERE `uuid` = ?"

        // bindEntity returns 56 after the settings, so the WHERE uuid takes the 56th placeholder.
        override fun bind(statement: SQLiteStatement, entity: WebAppEntity) {
            statement.bindText(bindEntity(statement, entity), entity.uuid)
        }
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<WebAppEntity>() {
        // Deletes by key alone; no other field of the entity is bound.
        override fun createQuery() = "DELETE FROM `webapps` WHERE `uuid` = ?"

        override fun bind(statement: SQLiteStatement, entity: WebAppEntity) {
            statement.bindText(1, entity.uuid)
        }
    }

    /**
     * Inserts first and runs the update instead on a unique-key conflict; saveEntity uses it.
     */
    private val upsertAdapter = EntityUpsertAdapter(insertAdapter, updateAdapter)

    /**
     * Read-only without a transaction; the block's untyped result is cast to the list type.
     */
    override fun getAll(): List<WebAppEntity> = performBlocking(db, true, false, SwitchFunction(26)) as List<WebAppEntity>

    /**
     * Null when no row has this uuid; the nullable cast accepts that.
     */
    override fun getByUuid(uuid: String): WebAppEntity? =
        performBlocking(db, true, false, ActionDispatcher(uuid, this, 24)) as WebAppEntity?

    override fun upsert(entity: WebAppEntity) {
        // Writable and inside a transaction, so an upsert that throws is rolled back.
        performBlocking(db, false, true, ActionDispatcher(23, this, entity))
    }

    override fun insertAll(entities: List<WebAppEntity>) {
        // One transaction covers the whole list, so a failure partway through undoes the earlier
        // inserts of that call.
        performBlocking(db, false, true, DaoActionDispatcher(this, entities, 0))
    }

    override fun updateAll(entities: List<WebAppEntity>) {
        // The count of changed rows is not passed back to the caller.
        performBlocking(db, false, true, DaoActionDispatcher(this, entities, 1))
    }

    override fun deleteAll(entities: List<WebAppEntity>) {
        performBlocking(db, false, true, DaoActionDispatcher(this, entities, 2))
    }

    override fun deleteEverything() {
        // Clears the whole table inside a transaction.
        performBlocking(db, false, true, WebAppDaoFunction(this, 0))
    }

    /**
     * Read-only without a transaction; the result is cast to Int.
     */
    override fun count(): Int = performBlocking(db, true, false, WebAppDaoFunction(this, 1)) as Int

    companion object {
        /**
         * Empty: the settings converters are called directly through SettingsColumns.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /** Binds the columns in table order and returns the next placeholder. */
        private fun bindEntity(statement: SQLiteStatement, entity: WebAppEntity): Int {
            // Placeholders 1 to 8 follow the column order of the INSERT and UPDATE statements.
            statement.bindText(1, entity.uuid)
            statement.bindText(2, entity.baseUrl)
            statement.bindText(3, entity.title)
            // Booleans are stored as 1 or 0; readEntity treats any nonzero value as true.
            statement.bindLong(4, if (entity.isUseContainer) 1L else 0L)
            statement.bindLong(5, if (entity.isEphemeralSandbox) 1L else 0L)
            statement.bindLong(6, entity.order.toLong())
            // A missing group or proxy is stored as NULL, which readEntity turns back into null.
            entity.groupUuid?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            entity.proxyUuid?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
            // The settings start at 9; the returned 56 is the first free placeholder, used by the
            // update for its WHERE key.
            return SettingsColumns.bind(statement, 9, entity.settings)
        }

        private fun readEntity(statement: SQLiteStatement): WebAppEntity {
            // These two indices are found once and reused for both the NULL check and the read.
            val groupUuidIndex = getColumnIndexOrThrow(statement, "groupUuid")
            val proxyUuidIndex = getColumnIndexOrThrow(statement, "proxyUuid")
            // Every column is found by name, so a SELECT * in any column order reads correctly.
            return WebAppEntity(
                uuid = statement.getText(getColumnIndexOrThrow(statement, "uuid")),
                baseUrl = statement.getText(getColumnIndexOrThrow(statement, "baseUrl")),
                title = statement.getText(getColumnIndexOrThrow(statement, "title")),
                isUseContainer = statement.getLong(getColumnIndexOrThrow(statement, "isUseContainer")) != 0L,
                isEphemeralSandbox = statement.getLong(getColumnIndexOrThrow(statement, "isEphemeralSandbox")) != 0L,
                order = statement.getLong(getColumnIndexOrThrow(statement, "order")).toInt(),
                groupUuid = if (statement.isNull(groupUuidIndex)) null else statement.getText(groupUuidIndex),
                proxyUuid = if (statement.isNull(proxyUuidIndex)) null else statement.getText(proxyUuidIndex),
                settings = SettingsColumns.read(statement),
            )
        }

        @JvmStatic
        fun queryWebApps(database: SQLiteConnection): List<WebAppEntity> {
            // Backticks are needed because ORDER is an SQL keyword; rows come in ascending order
            // value, and rows with equal values come in no set order.
            val statement = database.prepare("SELECT * FROM webapps ORDER BY `order`")
            // The finally block closes the statement even if reading a row throws.
            try {
                val entities = ArrayList<WebAppEntity>()
                // An empty table gives an empty list.
                while (statement.step()) {
                    entities.add(readEntity(statement))
                }
                return entities
            } finally {
                statement.close()
            }
        }

        @JvmStatic
        fun runForKey(uuid: String, dao: WebAppDao_Impl, database: SQLiteConnection): WebAppEntity? {
            // LIMIT 1 stops after the first match on uuid, the key that the update and the delete
            // also use.
            val statement = database.prepare("SELECT * FROM webapps WHERE uuid = ? LIMIT 1")
            try {
                statement.bindText(1, uuid)
                // step() returning false means no row has this uuid, which gives null.
                return if (statement.step()) readEntity(statement) else null
            } finally {
                statement.close()
            }
        }

        @JvmStatic
        fun saveEntity(dao: WebAppDao_Impl, entity: WebAppEntity, database: SQLiteConnection): Any {
            // The DAO is a parameter so this companion function can reach its private adapter;
            // Unit is returned typed as Any.
            dao.upsertAdapter.upsert(database, entity)
            return Unit
        }

        @JvmStatic
        fun insertWebApps(dao: WebAppDao_Impl, entities: List<WebAppEntity>, database: SQLiteConnection): Any {
            // Inserts each entity of the list with the shared insert statement.
            dao.insertAdapter.insert(database, entities)
            return Unit
        }

        /**
         * Returns the total number of rows changed by the per-entity updates; an entity whose uuid
         * has no row adds zero.
         */
        @JvmStatic
        fun updateWebApps(dao: WebAppDao_Impl, entities: List<WebAppEntity>, database: SQLiteConnection): Int =
            dao.updateAdapter.handleMultiple(database, entities)

        /**
         * Returns the total number of rows deleted; a uuid with no row adds zero.
         */
        @JvmStatic
        fun deleteWebApps(dao: WebAppDao_Impl, entities: List<WebAppEntity>, database: SQLiteConnection): Int =
            dao.deleteAdapter.handleMultiple(database, entities)

        /** Deletes every web app. */
        @JvmStatic
        fun applyToDatabase(dao: WebAppDao_Impl, database: SQLiteConnection): Any {
            // There is no WHERE clause, so every row is removed; a single step runs the statement.
            val statement = database.prepare("DELETE FROM webapps")
            try {
                statement.step()
                return Unit
            } finally {
                statement.close()
            }
        }

        /** The number of web apps. */
        @JvmStatic
        fun applyOtherToDatabase(dao: WebAppDao_Impl, database: SQLiteConnection): Int {
            val statement = database.prepare("SELECT COUNT(*) FROM webapps")
            try {
                // COUNT(*) without grouping always yields one row, read from column 0; the 0
                // branch covers only a missing row.
                return if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }
}
