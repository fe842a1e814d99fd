/*
 * Maps WebAppGroupEntity rows to and from the webapp_groups table. Through performBlocking, reads
 * run read-only outside a transaction and writes run inside one. bindEntity fills six row columns
 * and then the settings columns through SettingsColumns, returning the next placeholder so the
 * update binds its WHERE key there. readEntity reads every column back by name, and the companion
 * holds the statement-level reads and the upsert, each taking the connection as a parameter.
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

/** Data access for webapp_groups, in the style of the other DAOs: writes run in a transaction. */
class WebAppGroupDao_Impl(private val db: RoomDatabase) : WebAppGroupDao {
    private val insertAdapter = object : EntityInsertAdapter<WebAppGroupEntity>() {
        // Six row columns come first, then the settings at 7 to 53, 53 placeholders in all.
        override fun createQuery() =
            "INSERT INTO `webapp_groups` (`uuid`,`title`,`order`,`isUseContainer`,`isEphemeralSandbox`,`proxyUuid`,${SettingsColumns.NAMES}) VALUES (?,?,?,?,?,?,${SettingsColumns.PLACEHOLDERS})"

        override fun bind(statement: SQLiteStatement, entity: WebAppGroupEntity) {
            bindEntity(statement, entity)
        }
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<WebAppGroupEntity>() {
        // The uuid in SET gets the same value as the WHERE key, so the key stays unchanged.
        override fun createQuery() =
            "UPDATE `webapp_groups` SET `uuid` = ?,`title` = ?,`order` = ?,`isUseContainer` = ?,`isEphemeralSandbox` = ?,`proxyUuid` = ?,${SettingsColumns.ASSIGNMENTS} WHERE `uuid` = ?"

        override fun bind(statement: SQLiteStatement, entity: WebAppGroupEntity) {
            // bindEntity returns 54, the placeholder of the WHERE uuid.
            statement.bindText(bindEntity(statement, entity), entity.uuid)
        }
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<WebAppGroupEntity>() {
        // Only the uuid is bound.
        override fun createQuery() = "DELETE FROM `webapp_groups` WHERE `uuid` = ?"

        override fun bind(statement: SQLiteStatement, entity: WebAppGroupEntity) {
            statement.bindText(1, entity.uuid)
        }
    }

    /**
     * Inserts first, and runs the update instead on a unique-key conflict.
     */
    private val upsertAdapter = EntityUpsertAdapter(insertAdapter, updateAdapter)

    /**
     * Read-only without a transaction; the untyped result is cast to the list type.
     */
    override fun getAll(): List<WebAppGroupEntity> = performBlocking(db, true, false, SwitchFunction(27)) as List<WebAppGroupEntity>

    /**
     * Null when no group has this uuid.
     */
    override fun getByUuid(uuid: String): WebAppGroupEntity? =
        performBlocking(db, true, false, ActionDispatcher(uuid, this, 25)) as WebAppGroupEntity?

    override fun upsert(entity: WebAppGroupEntity) {
        // Writable and inside a transaction, so an upsert that throws rolls back.
        performBlocking(db, false, true, ActionDispatcher(26, this, entity))
    }

    override fun delete(entity: WebAppGroupEntity) {
        // The count of deleted rows is dropped; a uuid with no row deletes nothing and raises no
        // error.
        performBlocking(db, false, true) { database -> deleteAdapter.handle(database, entity) }
    }

    companion object {
        /**
         * Empty: SettingsColumns calls its converters directly.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /** Binds the columns in table order and returns the next placeholder. */
        private fun bindEntity(statement: SQLiteStatement, entity: WebAppGroupEntity): Int {
            statement.bindText(1, entity.uuid)
            statement.bindText(2, entity.title)
            // order is stored as INTEGER and read back with toInt.
            statement.bindLong(3, entity.order.toLong())
            // Stored as 1 or 0; any nonzero value reads back as true.
            statement.bindLong(4, if (entity.isUseContainer) 1L else 0L)
            statement.bindLong(5, if (entity.isEphemeralSandbox) 1L else 0L)
            // A group without a proxy is stored as NULL and read back as null.
            entity.proxyUuid?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            // The settings start at 7, after the six row columns; the call returns 54.
            return SettingsColumns.bind(statement, 7, entity.settings)
        }

        private fun readEntity(statement: SQLiteStatement): WebAppGroupEntity {
            // The proxyUuid index is found once and used for both the NULL check and the read.
            val proxyUuidIndex = getColumnIndexOrThrow(statement, "proxyUuid")
            return WebAppGroupEntity(
                uuid = statement.getText(getColumnIndexOrThrow(statement, "uuid")),
                title = statement.getText(getColumnIndexOrThrow(statement, "title")),
                order = statement.getLong(getColumnIndexOrThrow(statement, "order")).toInt(),
                isUseContainer = statement.getLong(getColumnIndexOrThrow(statement, "isUseContainer")) != 0L,
                isEphemeralSandbox = statement.getLong(getColumnIndexOrThrow(statement, "isEphemeralSandbox")) != 0L,
                proxyUuid = if (statement.isNull(proxyUuidIndex)) null else statement.getText(proxyUuidIndex),
                settings = SettingsColumns.read(statement),
            )
        }

        @JvmStatic
        fun queryGroups(database: SQLiteConnection): List<WebAppGroupEntity> {
            // Backticks let the keyword order serve as a column name; groups with equal order
            // values come back in no set order.
            val statement = database.prepare("SELECT * FROM webapp_groups ORDER BY `order`")
            // The finally block closes the statement even when a read throws.
            try {
                val entities = ArrayList<WebAppGroupEntity>()
                while (statement.step()) {
                    entities.add(readEntity(statement))
                }
                return entities
            } finally {
                statement.close()
            }
        }

        @JvmStatic
        fun runForKey(uuid: String, dao: WebAppGroupDao_Impl, database: SQLiteConnection): WebAppGroupEntity? {
            // LIMIT 1 with the key bound at placeholder 1; no match gives null.
            val statement = database.prepare("SELECT * FROM webapp_groups WHERE uuid = ? LIMIT 1")
            try {
                statement.bindText(1, uuid)
                return if (statement.step()) readEntity(statement) else null
            } finally {
                statement.close()
            }
        }

        @JvmStatic
        fun saveEntity(dao: WebAppGroupDao_Impl, entity: WebAppGroupEntity, database: SQLiteConnection): Any {
            // Reaches the DAO's private upsert adapter; the function returns Unit typed as Any.
            dao.upsertAdapter.upsert(database, entity)
            return Unit
        }
    }
}
