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

    /** Opens [webApp] as a tap does (ActionDispatcher case 8); the package and flags name no other browser here. */
    @JvmStatic
    fun openWithDefaults(webApp: WebApp, activity: Activity, packageName: String?, flags: Int) = launch(webApp, activity)

    /** Shares the names and addresses of [apps] as text. A link holds no secrets, so [includeSecrets] changes nothing in it. */
    @JvmStatic
    fun share(activity: Activity, apps: List<WebApp>, includeSecrets: Boolean) {
        val text = apps.joinToString("\n") { "${it.title}: ${it.baseUrl}" }
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }
}
