package unnamed

import android.view.View
import wtf.mazy.peel.databinding.IncludeSettingsSandboxRowsBinding
import wtf.mazy.peel.model.SandboxOwner

/**
 * The sandbox rows of a group's or web app's settings: whether it runs in a sandbox of its own and
 * whether that sandbox keeps nothing once closed (shown only for a sandbox). [onChanged] gets the
 * owner with the new values.
 */
class SandboxSettingsPanel(
    @JvmField val host: Any,
    private val rows: IncludeSettingsSandboxRowsBinding,
    private var owner: SandboxOwner,
    private val onChanged: (SandboxOwner) -> Unit,
) {
    init {
        // Choosing a proxy (ProxySelector) and clearing the sandbox's data belong to other jobs; their rows stay hidden.
        rows.proxyRow.visibility = View.GONE
        rows.btnClearSandbox.visibility = View.GONE
        rows.switchSandbox.isChecked = owner.isUseContainer
        rows.switchEphemeralSandbox.isChecked = owner.isEphemeralSandbox
        showRows()
        rows.switchSandbox.setOnCheckedChangeListener { _, checked -> change(owner.withSandbox(isUseContainer = checked)) }
        rows.switchEphemeralSandbox.setOnCheckedChangeListener { _, checked ->
            change(owner.withSandbox(isEphemeralSandbox = checked))
        }
    }

    private fun change(changed: SandboxOwner) {
        owner = changed
        showRows()
        onChanged(changed)
    }

    private fun showRows() {
        rows.ephemeralSandboxRow.visibility = if (owner.isUseContainer) View.VISIBLE else View.GONE
    }
}
