/*
 * Declares reads and writes of push subscriptions, looked up by instance, scope or context id.
 */
package wtf.mazy.peel.model.db

/** The push_subscriptions table: one row per push instance. */
interface PushSubscriptionDao {
    fun upsert(entity: PushSubscriptionEntity)

    fun deleteByInstance(instance: String)

    /**
     * Returns null when no subscription has this scope.
     */
    fun getByScope(scope: String): PushSubscriptionEntity?

    fun getByInstance(instance: String): PushSubscriptionEntity?

    fun getAll(): List<PushSubscriptionEntity>

    /**
     * A context id can match several rows, hence a list.
     */
    fun getByContextId(contextId: String): List<PushSubscriptionEntity>
}
