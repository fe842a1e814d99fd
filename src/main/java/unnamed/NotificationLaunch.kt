package unnamed

import android.content.Context
import android.content.Intent
import wtf.mazy.peel.model.WebApp
import java.util.UUID

/** A launch from a notification: which web app, when, and a token that names this click. */
class LaunchContext(val kind: Int) {
    var uuid: String? = null
    var timestamp: Long = 0
    var token: String? = null
}

object ClickTokens {
    fun create(): String = UUID.randomUUID().toString()
}

/**
 * The last notification launch, and the open screens that can take a launch themselves (a browser
 * screen already showing the site); deliver is false when none takes it.
 */
class LaunchContexts {
    @Volatile var lastLaunch: LaunchContext? = null
    val receivers: MutableList<(LaunchContext) -> Boolean> = java.util.concurrent.CopyOnWriteArrayList()

    fun deliver(launch: LaunchContext): Boolean = receivers.any { it(launch) }
}

@JvmField val launchContexts = LaunchContexts()

/** Opens a web app in its browser screen. */
object WebAppLauncher {
    fun launch(app: WebApp, context: Context) {
        context.startActivity(Intent(context, ActivityRegistry.browserActivityClass).putExtra("webappUUID", app.uuid))
    }
}
