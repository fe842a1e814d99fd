package unnamed

import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission
import wtf.mazy.peel.model.db.PushSubscriptionEntity

/** A row of the notification list: a site's notification permission, its push subscription, or both. */
data class FlagItem(val permission: ContentPermission?, val subscription: PushSubscriptionEntity?)
