/*
 * Implements the push subscription DAO on Room's connection API: each public method runs a block
 * through performBlocking, with reads opened read-only and outside a transaction, and the upsert
 * and delete opened writable inside one. Each block prepares a statement on the given
 * SQLiteConnection, binds its parameters, steps through the rows and maps each row into a
 * PushSubscriptionEntity. Every statement is closed in a finally block. Writes from upsert go
 * through an EntityUpsertAdapter built from the insert and update adapters, so the two adapters'
 * column order must stay in step with the entity.
 */
package wtf.mazy.peel.model.db

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.ActionDispatcher
import unnamed.SwitchFunction

class PushSubscriptionDao_Impl(private val db: RoomDatabase) : PushSubscriptionDao {
    /**
     * Room's upsert adapter tries the INSERT first and, on a unique constraint conflict, runs the
     * UPDATE matched by instance. Saving an entity whose instance already exists therefore
     * rewrites that row's other columns instead of failing.
     */
    private val upsertAdapter = EntityUpsertAdapter(PushSubscriptionInsertAdapter(), PushSubscriptionUpdateAdapter())

    override fun upsert(entity: PushSubscriptionEntity) {
        // Writable and inside a transaction, so a failed insert-then-update leaves no partial
        // write behind.
        performBlocking(db, false, true, ActionDispatcher(19, this, entity))
    }

    override fun deleteByInstance(instance: String) {
        // Deleting an instance that has no row changes nothing and raises no error.
        performBlocking(db, false, true) { database -> deleteByInstanceInTransaction(instance, database) }
    }

    /**
     * Returns null when no row has this scope, and only the first matching row when several do,
     * because the query ends in LIMIT 1.
     */
    override fun getByScope(scope: String): PushSubscriptionEntity? =
        performBlocking(db, true, false) { database -> queryByScope(scope, database) }

    /**
     * Gives the same null-or-first-row result as getByScope, matched on instance instead.
     */
    override fun getByInstance(instance: String): PushSubscriptionEntity? =
        performBlocking(db, true, false) { database -> queryByInstance(instance, database) }

    override fun getAll(): List<PushSubscriptionEntity> =
        performBlocking(db, true, false, SwitchFunction(16)) as List<PushSubscriptionEntity>

    /**
     * Returns an empty list, not null, when nothing matches. Rows whose contextId is NULL never
     * match, because `= ?` with bound text is never true for NULL.
     */
    override fun getByContextId(contextId: String): List<PushSubscriptionEntity> =
        performBlocking(db, true, false) { database -> queryByContextId(contextId, database) }

    companion object {
        /**
         * Upserts through the DAO's adapter on the connection supplied by the caller and returns
         * Unit typed as Any.
         */
        @JvmStatic fun upsertEntity(impl: PushSubscriptionDao_Impl, entity: PushSubscriptionEntity, database: SQLiteConnection): Any {
            impl.upsertAdapter.upsert(database, entity)
            return Unit
        }

        /**
         * The DAO uses no type converters, so the list is empty.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun deleteByInstanceInTransaction(instance: String, database: SQLiteConnection) {
            // The statement is closed in finally so it is released even when binding or stepping
            // throws.
            val connection = database.prepare("DELETE FROM push_subscriptions WHERE instance = ?")
            try {
                // Statement parameter indexes start at 1, not 0.
                connection.bindText(1, instance)
                connection.step()
            } finally {
                connection.close()
            }
        }

        private fun queryByScope(scope: String, database: SQLiteConnection): PushSubscriptionEntity? {
            val connection = database.prepare("SELECT * FROM push_subscriptions WHERE scope = ? LIMIT 1")
            try {
                connection.bindText(1, scope)
                // Column positions are looked up by name once, before any row is read;
                // getColumnIndexOrThrow throws if the result lacks one of the five columns.
                val instanceIndex = getColumnIndexOrThrow(connection, "instance")
                val contextIdIndex = getColumnIndexOrThrow(connection, "contextId")
                val scopeIndex = getColumnIndexOrThrow(connection, "scope")
                val endpointIndex = getColumnIndexOrThrow(connection, "endpoint")
                val appServerKeyIndex = getColumnIndexOrThrow(connection, "appServerKey")
                // step() returns false when no row matched, which yields null. contextId and
                // appServerKey get an isNull check because they are nullable, while the other
                // three columns are read straight as text.
                val entity: PushSubscriptionEntity? = if (connection.step()) {
                    PushSubscriptionEntity(
                        instance = connection.getText(instanceIndex),
                        contextId = if (connection.isNull(contextIdIndex)) null else connection.getText(contextIdIndex),
                        scope = connection.getText(scopeIndex),
                        endpoint = connection.getText(endpointIndex),
                        appServerKey = if (connection.isNull(appServerKeyIndex)) null else connection.getText(appServerKeyIndex)
                    )
                } else {
                    null
                }
                return entity
            } finally {
                connection.close()
            }
        }

        /**
         * Maps rows exactly as queryByScope does, but filters on instance.
         */
        private fun queryByInstance(instance: String, database: SQLiteConnection): PushSubscriptionEntity? {
            val connection = database.prepare("SELECT * FROM push_subscriptions WHERE instance = ? LIMIT 1")
            try {
                connection.bindText(1, instance)
                val instanceIndex = getColumnIndexOrThrow(connection, "instance")
                val contextIdIndex = getColumnIndexOrThrow(connection, "contextId")
                val scopeIndex = getColumnIndexOrThrow(connection, "scope")
                val endpointIndex = getColumnIndexOrThrow(connection, "endpoint")
                val appServerKeyIndex = getColumnIndexOrThrow(connection, "appServerKey")
                val entity: PushSubscriptionEntity? = if (connection.step()) {
                    PushSubscriptionEntity(
                        instance = connection.getText(instanceIndex),
                        contextId = if (connection.isNull(contextIdIndex)) null else connection.getText(contextIdIndex),
                        scope = connection.getText(scopeIndex),
                        endpoint = connection.getText(endpointIndex),
                        appServerKey = if (connection.isNull(appServerKeyIndex)) null else connection.getText(appServerKeyIndex)
                    )
                } else {
                    null
                }
                return entity
            } finally {
                connection.close()
            }
        }

        /**
         * Reads every row with no filter or ORDER BY, so the list follows whatever order SQLite
         * returns; an empty table gives an empty list.
         */
        @JvmStatic fun queryAll(database: SQLiteConnection): List<PushSubscriptionEntity> {
            val connection = database.prepare("SELECT * FROM push_subscriptions")
            try {
                val instanceIndex = getColumnIndexOrThrow(connection, "instance")
                val contextIdIndex = getColumnIndexOrThrow(connection, "contextId")
                val scopeIndex = getColumnIndexOrThrow(connection, "scope")
                val endpointIndex = getColumnIndexOrThrow(connection, "endpoint")
                val appServerKeyIndex = getColumnIndexOrThrow(connection, "appServerKey")
                val entities = ArrayList<PushSubscriptionEntity>()
                // Each step advances one row until it returns false, adding one entity per row.
                while (connection.step()) {
                    entities.add(PushSubscriptionEntity(
                        instance = connection.getText(instanceIndex),
                        contextId = if (connection.isNull(contextIdIndex)) null else connection.getText(contextIdIndex),
                        scope = connection.getText(scopeIndex),
                        endpoint = connection.getText(endpointIndex),
                        appServerKey = if (connection.isNull(appServerKeyIndex)) null else connection.getText(appServerKeyIndex)
                    ))
                }
                return entities
            } finally {
                connection.close()
            }
        }

        /**
         * Unlike the single-row lookups, there is no LIMIT here, so every row with this contextId
         * is returned.
         */
        private fun queryByContextId(contextId: String, database: SQLiteConnection): List<PushSubscriptionEntity> {
            val connection = database.prepare("SELECT * FROM push_subscriptions WHERE contextId = ?")
            try {
                connection.bindText(1, contextId)
                val instanceIndex = getColumnIndexOrThrow(connection, "instance")
                val contextIdIndex = getColumnIndexOrThrow(connection, "contextId")
                val scopeIndex = getColumnIndexOrThrow(connection, "scope")
                val endpointIndex = getColumnIndexOrThrow(connection, "endpoint")
                val appServerKeyIndex = getColumnIndexOrThrow(connection, "appServerKey")
                val entities = ArrayList<PushSubscriptionEntity>()
                while (connection.step()) {
                    entities.add(PushSubscriptionEntity(
                        instance = connection.getText(instanceIndex),
                        contextId = if (connection.isNull(contextIdIndex)) null else connection.getText(contextIdIndex),
                        scope = connection.getText(scopeIndex),
                        endpoint = connection.getText(endpointIndex),
                        appServerKey = if (connection.isNull(appServerKeyIndex)) null else connection.getText(appServerKeyIndex)
                    ))
                }
                return entities
            } finally {
                connection.close()
            }
        }
    }
}
