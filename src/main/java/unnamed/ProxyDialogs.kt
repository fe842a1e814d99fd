package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import wtf.mazy.peel.activities.ProxyListActivity
import wtf.mazy.peel.model.Proxy
import wtf.mazy.peel.model.SandboxOwner

/**
 * Makes the proxy dialog's Save check its fields before it closes (BaseEncoder.showProxyDialog sets
 * it): a name, a host and a port from 1 to 65535 are needed. Then [onSave] gets the proxy, [proxy]
 * changed or a new one.
 */
class ProxyDialogShowListener(
    private val dialog: AlertDialog,
    private val onSave: (Proxy) -> Unit,
    private val type: Ref.IntRef,
    private val remoteDns: MaterialSwitch,
    private val name: TextInputEditText,
    private val bypass: TextInputEditText,
    private val host: TextInputEditText,
    private val port: TextInputEditText,
    private val username: TextInputEditText,
    private val password: TextInputEditText,
    private val nameLayout: TextInputLayout,
    private val hostLayout: TextInputLayout,
    private val portLayout: TextInputLayout,
    private val activity: ProxyListActivity,
    private val proxy: Proxy?,
) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { save() }
    }

    private fun save() {
        val nameText = name.text.toString().trim()
        val hostText = host.text.toString().trim()
        val portNumber = port.text.toString().trim().toIntOrNull()
        nameLayout.error = if (nameText.isEmpty()) activity.getString(StringResources.proxy_name_required) else null
        hostLayout.error = if (hostText.isEmpty()) activity.getString(StringResources.proxy_host_required) else null
        portLayout.error = if (portNumber == null || portNumber !in 1..65535) activity.getString(StringResources.proxy_port_invalid) else null
        if (nameLayout.error != null || hostLayout.error != null || portLayout.error != null) return
        val saved = (proxy ?: Proxy()).copy(
            name = nameText,
            type = type.element,
            host = hostText,
            port = portNumber!!,
            username = username.text.toString().trim().ifEmpty { null },
            password = password.text.toString().ifEmpty { null },
            remoteDns = remoteDns.isChecked && (type.element == 2 || type.element == 3),
            bypassList = bypass.text.toString().split(',', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() },
        )
        onSave(saved)
        dialog.dismiss()
    }
}

/** The Delete of the proxy dialog (kind 0): runs [action], which asks to delete the proxy. */
class ProxyActionClickListener(val kind: Int, private val action: () -> Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}

/** Holds the web app or group whose sandbox settings are shown; setting [owner] saves the change. */
interface SandboxHolder<T : SandboxOwner> {
    var owner: T
}

/** The index of the chosen proxy in the proxy selector's list, 0 for none (kind 1). */
class ChoiceCallback(private val selector: ProxySelector, val kind: Int) : () -> Int {
    override fun invoke(): Int = selector.proxies.indexOfFirst { it.uuid == selector.sandboxHolder.owner.proxyUuid } + 1
}

/** Takes the index picked in the proxy selector's list (kind 13): 0 is none, else the proxy before it. */
class CancelCallback(private val selector: ProxySelector, val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val holder = selector.sandboxHolder
        holder.owner = holder.owner.withSandbox(proxyUuid = if (index == 0) null else selector.proxies[index - 1].uuid)
    }
}
