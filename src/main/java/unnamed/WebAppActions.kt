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

    /** Clears the sandbox of the web app [webAppUUID] (the engine's session context of that id); false where that fails. */
    suspend fun clearSandboxData(activity: Activity, webAppUUID: String): Boolean =
        runCatching { ExtensionToggler.runtime(activity).storageController.clearDataForSessionContext(webAppUUID) }.isSuccess
}
