/*
 * Builds an UPDATE that rewrites all five columns of the row whose instance matches, and binds an
 * entity to it. The DAO's upsert adapter falls back to it when the insert conflicts.
 */
package wtf.mazy.peel.model.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class PushSubscriptionUpdateAdapter : EntityDeleteOrUpdateAdapter<PushSubscriptionEntity>() {
    override fun createQuery(): String {
        return "UPDATE `push_subscriptions` SET `instance` = ?,`contextId` = ?,`scope` = ?,`endpoint` = ?,`appServerKey` = ? WHERE `instance` = ?"
    }

    /**
     * Placeholders 1 to 5 match the SET list in createQuery, with bindNull for the nullable
     * fields.
     */
    override fun bind(cursor: SQLiteStatement, entity: PushSubscriptionEntity) {
        cursor.bindText(1, entity.instance)
        val contextId = entity.contextId
        if (contextId == null) {
            cursor.bindNull(2)
        } else {
            cursor.bindText(2, contextId)
        }
        cursor.bindText(3, entity.scope)
        cursor.bindText(4, entity.endpoint)
        val appServerKey = entity.appServerKey
        if (appServerKey == null) {
            cursor.bindNull(5)
        } else {
            cursor.bindText(5, appServerKey)
        }
        // The sixth placeholder is the WHERE key and reuses instance, so an update never changes a
        // row's instance value.
        cursor.bindText(6, entity.instance)
    }
}
