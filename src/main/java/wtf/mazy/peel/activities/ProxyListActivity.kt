package wtf.mazy.peel.activities

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.ActionTask
import unnamed.DialogUtils
import unnamed.EntityRow
import unnamed.ItemClickVisibilityListener
import unnamed.ProxyActionClickListener
import unnamed.ProxyDialogShowListener
import unnamed.SortComparator
import unnamed.StringResources
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.DialogProxyBinding
import wtf.mazy.peel.databinding.ProxyListItemBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.Proxy
import wtf.mazy.peel.ui.entitylist.EntityListActivity

/** The proxies, by name: add, edit and delete them in dialog_proxy. */
class ProxyListActivity : EntityListActivity() {
    override val titleRes = R.string.proxies
    override val emptyTextRes = R.string.proxies_empty_state
    override val canReorder = false

    @Suppress("UNCHECKED_CAST")
    override fun entities(state: DataManager.State): List<Any> = state.proxies.sortedWith(SortComparator(10) as Comparator<Proxy>)

    override fun rowEntityUuid(entity: Any) = (entity as Proxy).uuid

    override suspend fun reorder(ids: List<String>) {}

    override fun createRowHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = ProxyListItemBinding.inflate(layoutInflater, parent, false)
        return object : RecyclerView.ViewHolder(row.root) {}
    }

    override fun bindRow(holder: RecyclerView.ViewHolder, row: EntityRow) {
        val proxy = row.entity as Proxy
        val item = ProxyListItemBinding.bind(holder.itemView)
        item.itemPrimary.text = proxy.displayName()
        item.itemSecondary.text = getString(TYPES[proxy.type.coerceIn(0, 3)]) + " · " + proxy.host + ":" + proxy.port
        item.root.setOnClickListener { showProxyDialog(proxy) }
        item.itemMenu.setOnClickListener { anchor ->
            val popup = PopupMenu(this, anchor)
            popup.menu.add(0, 0, 0, StringResources.proxy_edit)
            popup.menu.add(0, 1, 1, R.string.delete)
            popup.setOnMenuItemClickListener {
                if (it.itemId == 0) showProxyDialog(proxy) else ActionTask(13, this, proxy).invoke()
                true
            }
            popup.show()
        }
    }

    override fun onFabClick() = showProxyDialog(null)

    /**
     * Adds a proxy (null) or edits [proxy]: the save reaches the database through ActionDispatcher
     * case 18, the Delete asks through ActionTask kind 13. BaseEncoder.showProxyDialog is this dialog,
     * once it is in the build.
     */
    private fun showProxyDialog(proxy: Proxy?) {
        val dialogBinding = DialogProxyBinding.inflate(layoutInflater)
        val labels = TYPES.map { getString(it) }
        // Type codes line up by position with the labels, so code n is shown as label n.
        val codes = listOf(0, 1, 2, 3)
        dialogBinding.proxyType.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, labels))
        val current = proxy ?: Proxy()
        dialogBinding.proxyName.setText(current.name)
        dialogBinding.proxyType.setText(labels[codes.indexOf(current.type).coerceAtLeast(0)], false)
        dialogBinding.proxyHost.setText(current.host)
        // Port 0 is shown as an empty field rather than "0".
        dialogBinding.proxyPort.setText(if (current.port == 0) "" else current.port.toString())
        dialogBinding.proxyUsername.setText(current.username ?: "")
        dialogBinding.proxyPassword.setText(current.password ?: "")
        dialogBinding.proxyRemoteDns.isChecked = current.remoteDns
        dialogBinding.proxyBypass.setText(current.bypassList.joinToString(", "))
        // The remote DNS row shows only for SOCKS4 and SOCKS5 (codes 2 and 3).
        dialogBinding.proxyRemoteDnsRow.visibility = if (current.type == 2 || current.type == 3) View.VISIBLE else View.GONE
        val type = Ref.IntRef().apply { element = current.type }
        dialogBinding.proxyType.onItemClickListener = ItemClickVisibilityListener(type, codes, dialogBinding.proxyRemoteDnsRow)
        val builder = MaterialAlertDialogBuilder(this)
            .setTitle(if (proxy == null) StringResources.proxy_add else StringResources.proxy_edit)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
        if (proxy != null) builder.setNeutralButton(R.string.delete, ProxyActionClickListener(0, ActionTask(13, this, proxy)))
        val dialog = builder.create()
        val save = { saved: Proxy -> lifecycleScope.launch { DataManager.addProxy(saved) }; Unit }
        dialog.setOnShowListener(ProxyDialogShowListener(
            dialog, save, type, dialogBinding.proxyRemoteDns, dialogBinding.proxyName, dialogBinding.proxyBypass,
            dialogBinding.proxyHost, dialogBinding.proxyPort, dialogBinding.proxyUsername, dialogBinding.proxyPassword,
            dialogBinding.proxyNameLayout, dialogBinding.proxyHostLayout, dialogBinding.proxyPortLayout, this, proxy))
        DialogUtils.showDialog(dialog, this)
    }

    companion object {
        private val TYPES = listOf(
            StringResources.proxy_type_http, StringResources.proxy_type_https,
            StringResources.proxy_type_socks4, StringResources.proxy_type_socks5,
        )

        /** ActionTask's proxy case: asks whether to delete [proxy], telling how many sandboxes choose it. */
        @JvmStatic
        fun handleProxy(activity: ProxyListActivity, proxy: Proxy): Any {
            val users = DataManager.webApps.count { it.proxyUuid == proxy.uuid } +
                DataManager.getSortedGroups().count { it.proxyUuid == proxy.uuid }
            val message = activity.getString(StringResources.proxy_delete_confirm, proxy.displayName()) +
                if (users > 0) "\n\n" + activity.getString(StringResources.proxy_in_use_warning, proxy.displayName(), users) else ""
            MaterialAlertDialogBuilder(activity)
                .setTitle(StringResources.proxy_delete_title)
                .setMessage(message)
                // ActionClickListener case 4 is this listener, once it is in the build.
                .setPositiveButton(R.string.delete) { dialog, which -> onProxyDialogClick(activity, proxy, dialog, which) }
                .setNegativeButton(R.string.cancel, null)
                .show()
            return Unit
        }

        /** Case 4 of ActionClickListener: the delete of [proxy] confirmed. */
        @JvmStatic
        fun onProxyDialogClick(activity: ProxyListActivity, proxy: Proxy, dialog: DialogInterface, which: Int) {
            activity.lifecycleScope.launch { DataManager.deleteProxy(proxy) }
        }
    }
}
