package unnamed

import android.view.View
import wtf.mazy.peel.databinding.IncludeSettingsSandboxRowsBinding
import wtf.mazy.peel.activities.ToolbarBaseActivity
import wtf.mazy.peel.model.SandboxOwner

/**
 * The sandbox rows of a group's or web app's settings: whether it runs in a sandbox of its own,
 * whether that sandbox keeps nothing once closed (shown only for a sandbox) and the proxy it goes
 * through (ProxySelector, shown for a sandbox while there are proxies). [onChanged] gets the owner
 * with the new values.
 */
class SandboxSettingsPanel(
    @JvmField val host: Any,
    private val rows: IncludeSettingsSandboxRowsBinding,
    shown: SandboxOwner,
    private val onChanged: (SandboxOwner) -> Unit,
) : SandboxHolder<SandboxOwner> {
    override var owner: SandboxOwner = shown
        set(changed) {
            field = changed
            showRows()
            // showRows may have dropped a proxy that is gone, so the owner is read again.
            onChanged(field)
        }

    private val proxySelector = ProxySelector(host as ToolbarBaseActivity, this, rows.proxyRow, rows.btnProxyPicker)

    init {
        // Clearing the sandbox's data asks first (EndIconClickListener kind 14).
        rows.btnClearSandbox.setOnClickListener(EndIconClickListener(this, 14))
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
    }

    private fun showRows() {
        rows.ephemeralSandboxRow.visibility = if (owner.isUseContainer) View.VISIBLE else View.GONE
        rows.btnClearSandbox.visibility = rows.ephemeralSandboxRow.visibility
        proxySelector.updateProxyList()
    }
}
