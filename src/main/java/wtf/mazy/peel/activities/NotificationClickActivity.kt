package wtf.mazy.peel.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.mozilla.geckoview.WebNotification
import unnamed.ActivityRegistry
import unnamed.handleNotificationClick
import wtf.mazy.peel.ui.common.PeelActivity

/** Opened by a tap on a site's notification: tells the site, then opens its web app or link. */
class NotificationClickActivity : PeelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent
        lifecycleScope.launch {
            handleNotificationClick(
                extras.getStringExtra("webappUUID"),
                extras.getStringExtra("notification_tag"),
                extras.getStringExtra("launch_url"),
                ActivityRegistry.getParcelableExtraCompat(extras, "notification", WebNotification::class.java),
            )
        }
    }
}
