/*
 * Turns a site's WebNotification into an Android notification posted under its tag and one fixed
 * id, so a later notification with the same tag replaces the earlier one. showNotification finds
 * the web app whose base URL has the notification source's host, builds a tap intent and a dismiss
 * intent, and records the notification in a shared map by tag. cancel removes the entry from that
 * map and from the shade.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.mozilla.geckoview.WebNotification
import wtf.mazy.peel.R
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.push.PushNotificationClickReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * Shows the notifications that sites show (a push message's, mostly) as Android notifications of
 * the web app whose site sent it. A tap opens NotificationClickActivity; a swipe tells the site
 * through PushNotificationClickReceiver. The shown ones are kept by tag until then.
 */
object PushNotifier {
    const val CHANNEL = "web_notifications"
    const val ID = 800000

    @JvmField
    val notifications: MutableMap<String, WebNotification> = ConcurrentHashMap()

    fun showNotification(context: Context, notification: WebNotification) {
        val host = notification.source?.let { Uri.parse(it).host }
        // The first web app in sorted order with a matching host wins; a source without a host
        // matches none, and the subtext then falls back to the host.
        val app = DataManager.getSortedWebApps().firstOrNull { host != null && Uri.parse(it.baseUrl).host == host }
        val manager = context.getSystemService(NotificationManager::class.java)
        // This runs on every call; creating a channel whose id already exists adds no second
        // channel.
        manager!!.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val tag = notification.tag
        val open = Intent(context, ActivityRegistry.notificationClickActivityClass)
            .putExtra("webappUUID", app?.uuid)
            .putExtra("notification_tag", tag)
            .putExtra("launch_url", notification.source)
            .putExtra("notification", notification)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val dismissed = Intent(context, PushNotificationClickReceiver::class.java)
            .putExtra("notification_tag", tag)
            .putExtra("notification", notification)
        // Request codes come from the tag's hash, so each tag has its own pending intents, and
        // FLAG_UPDATE_CURRENT gives a reused one the newest extras.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val built = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.text)
            .setSubText(app?.title ?: host)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, tag.hashCode(), open, flags))
            .setDeleteIntent(PendingIntent.getBroadcast(context, tag.hashCode(), dismissed, flags))
            .build()
        // A later notification with the same tag overwrites this entry, just as notify replaces
        // the shown one.
        notifications[tag] = notification
        NotificationManagerCompat.from(context).notify(tag, ID, built)
    }

    /** The site closed [notification] itself. */
    fun cancel(context: Context, notification: WebNotification) {
        // Uses the same tag and fixed id that showNotification posted with.
        notifications.remove(notification.tag)
        NotificationManagerCompat.from(context).cancel(notification.tag, ID)
    }
}
