package wtf.mazy.peel.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.DialogUtils
import unnamed.TrampolineCallback
import unnamed.WebAppActions
import wtf.mazy.peel.R
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * Opens the web app ("webappUUID") or asks which app of the group ("groupUUID") to open, then
 * finishes: the entry of a tapped row and of home-screen shortcuts.
 */
class TrampolineActivity : PeelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TaskCoroutine case 11 does this, once it is in the build.
        lifecycleScope.launch {
            DataManager.awaitReady()
            val webAppUUID = intent.getStringExtra("webappUUID")
            if (webAppUUID != null) {
                val webApp = DataManager.webApp(webAppUUID)
                if (webApp != null) WebAppActions.launch(webApp, this@TrampolineActivity)
                else DialogUtils.showMessage(this@TrampolineActivity, R.string.webapp_not_found, arrayOf(), false)
                finish()
            } else {
                val groupId = intent.getStringExtra("groupUUID")
                if (groupId != null) launchGroup(groupId) else finish()
            }
        }
    }

    /** Lists the web apps of the group to pick one; the dialog's end finishes the trampoline. */
    fun launchGroup(groupId: String) {
        val group = DataManager.group(groupId)
        val apps = DataManager.getSortedWebApps().filter { it.groupUuid == groupId }
        if (group == null || apps.isEmpty()) {
            val message = if (group == null) R.string.group_not_found else R.string.no_web_apps_available
            DialogUtils.showMessage(this, message, arrayOf(), false)
            finish()
            return
        }
        val pick = TrampolineCallback(this, 0)
        val builder = AlertDialog.Builder(this)
            .setTitle(group.title)
            .setItems(apps.map { it.title }.toTypedArray()) { _, which -> pick.invoke(apps[which]) }
        TrampolineCallback(this, 1).invoke(builder)
        builder.show()
    }

    companion object {
        @JvmStatic
        fun handleWebApp(activity: TrampolineActivity, webApp: WebApp): Any {
            WebAppActions.launch(webApp, activity)
            activity.finish()
            return Unit
        }

        @JvmStatic
        fun handleDialog(activity: TrampolineActivity, builder: AlertDialog.Builder): Any {
            builder.setOnCancelListener { activity.finish() }
            return Unit
        }
    }
}
