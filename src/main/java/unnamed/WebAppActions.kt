package unnamed

import android.app.Activity
import android.content.Intent
import wtf.mazy.peel.model.WebApp

/** Opening a web app: its browser screen, found through [ActivityRegistry]. */
object WebAppActions {
    /** Starts the browser for [webApp]; the browser reads the app by its uuid. */
    @JvmStatic
    fun launch(webApp: WebApp, activity: Activity) {
        val intent = Intent(activity, ActivityRegistry.browserActivityClass)
        intent.putExtra("webappUUID", webApp.uuid)
        activity.startActivity(intent)
    }
}
