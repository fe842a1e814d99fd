package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wtf.mazy.peel.R
import wtf.mazy.peel.model.BackupData
import wtf.mazy.peel.model.ShareSecretsPolicy
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.model.WebAppSurrogate
import wtf.mazy.peel.model.backup.BackupFile

/** Opening a web app: its browser screen, found through [ActivityRegistry]. */
object WebAppActions {
    /** Starts the browser for [webApp]; the browser reads the app by its uuid. */
    @JvmStatic
    fun launch(webApp: WebApp, activity: Activity) {
        val intent = Intent(activity, ActivityRegistry.browserActivityClass)
        intent.putExtra("webappUUID", webApp.uuid)
        activity.startActivity(intent)
    }

    /** Clears the sandbox of the web app [webAppUUID] (the engine's session context of that id, SuspendTaskCoroutine case 9), off the main thread; false where that fails. */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearSandboxData(activity: Activity, webAppUUID: String): Boolean =
        withContext(Dispatchers.IO, SuspendTaskCoroutine(webAppUUID, null, 9) as suspend CoroutineScope.() -> Boolean)

    /** Opens [webApp] as a tap does (ActionDispatcher case 8); the package and flags name no other browser here. */
    @JvmStatic
    fun openWithDefaults(webApp: WebApp, activity: Activity, packageName: String?, flags: Int) = launch(webApp, activity)

    /** Shares [apps] as a backup of just them, with or without their secrets. */
    @JvmStatic
    fun share(activity: Activity, apps: List<WebApp>, includeSecrets: Boolean) {
        val shared = apps.map { ShareSecretsPolicy.forSharing(it, includeSecrets) }.map {
            WebAppSurrogate(it.uuid, it.baseUrl, it.title, it.isUseContainer, it.isEphemeralSandbox, it.order, it.groupUuid, it.proxyUuid, it.settings)
        }
        val text = String(BackupFile.encode(BackupData(websites = shared), null))
        val send = Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)))
    }
}
