package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import wtf.mazy.peel.activities.ToolbarBaseActivity
import wtf.mazy.peel.model.DataManager

/** The confirmed clearing of a sandbox's data (kind 0, EndIconClickListener kind 14): the panel's owner's sandbox. */
class DialogClickDispatcher(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val panel = target as SandboxSettingsPanel
        val activity = panel.host as ToolbarBaseActivity
        val sandbox = panel.owner.uuid
        activity.lifecycleScope.launch {
            // The sessions in the sandbox close first (TaskCoroutine case 8, by web app): the owner's, or its group's apps'.
            for (app in DataManager.webApps.filter { it.uuid == sandbox || it.groupUuid == sandbox }) TaskCoroutine(8, app.uuid).run()
            WebAppActions.clearSandboxData(activity, sandbox)
        }
    }
}
