package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import wtf.mazy.peel.activities.ToolbarBaseActivity

/** The confirmed clearing of a sandbox's data (kind 0, EndIconClickListener kind 14): the panel's owner's sandbox. */
class DialogClickDispatcher(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val panel = target as SandboxSettingsPanel
        val activity = panel.host as ToolbarBaseActivity
        activity.lifecycleScope.launch { WebAppActions.clearSandboxData(activity, panel.owner.uuid) }
    }
}
