/*
 * Holds one push_subscriptions row; contextId and appServerKey may be null.
 */
package wtf.mazy.peel.model.db

data class PushSubscriptionEntity(
    val instance: String,
    val contextId: String?,
    val scope: String,
    val endpoint: String,
    val appServerKey: String?
)
