/*
 * Builds the INSERT for all five push_subscriptions columns and binds a PushSubscriptionEntity to
 * it. The DAO's upsert adapter runs it as its first attempt.
 */
package wtf.mazy.peel.model.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class PushSubscriptionInsertAdapter : EntityInsertAdapter<PushSubscriptionEntity>() {
    override fun createQuery(): String {
        return "INSERT INTO `push_subscriptions` (`instance`,`contextId`,`scope`,`endpoint`,`appServerKey`) VALUES (?,?,?,?,?)"
    }

    /**
     * Placeholders 1 to 5 are bound in the column order of createQuery. The nullable fields get
     * bindNull, because bindText takes only a non-null string.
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
    }
}
