/*
 * Lists the stored proxies and lets the user add, edit or delete them. EntityListActivity supplies
 * the list screen, and this class turns DataManager's state into rows, shows each row's name with
 * a "type · host:port" line, and sends the row click, the row's menu and the add button to one
 * proxy dialog in BaseEncoder. A delete goes through ActionTask kind 13 to handleProxy, whose
 * confirm button leads to onProxyDialogClick and DataManager.deleteProxy. Adds and edits both end
 * in DataManager.addProxy.
 */
package wtf.mazy.peel.activities

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ActionClickListener
import unnamed.ActionTask
import unnamed.BaseEncoder
import unnamed.EntityRow
import unnamed.SortComparator
import unnamed.StringResources
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ProxyListItemBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.Proxy
import wtf.mazy.peel.ui.entitylist.EntityListActivity

/** The proxies, by name: add, edit and delete them in dialog_proxy. */
class ProxyListActivity : EntityListActivity() {
    override val titleRes = R.string.proxies
    override val emptyTextRes = R.string.proxies_empty_state
    /**
     * Reordering is off, which is why reorder below does nothing.
     */
    override val canReorder = false

    /**
     * The cast is unchecked because SortComparator is used as a Comparator<Proxy>. sortedWith
     * returns a new sorted list and leaves state.proxies in its order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun entities(state: DataManager.State): List<Any> = state.proxies.sortedWith(SortComparator(10) as Comparator<Proxy>)

    /**
     * The cast holds because entities() puts only Proxy objects in the list.
     */
    override fun rowEntityUuid(entity: Any) = (entity as Proxy).uuid

    override suspend fun reorder(ids: List<String>) {}

    override fun createRowHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = ProxyListItemBinding.inflate(layoutInflater, parent, false)
        // The holder keeps no fields, so bindRow binds the row's view again each time it is
        // called.
        return object : RecyclerView.ViewHolder(row.root) {}
    }

    override fun bindRow(holder: RecyclerView.ViewHolder, row: EntityRow) {
        val proxy = row.entity as Proxy
        val item = ProxyListItemBinding.bind(holder.itemView)
        item.itemPrimary.text = proxy.displayName()
        // An out-of-range type is clamped to a label instead of failing: type 7 shows as the
        // fourth label (SOCKS5) and type -1 as the first (HTTP).
        item.itemSecondary.text = getString(TYPES[proxy.type.coerceIn(0, 3)]) + " · " + proxy.host + ":" + proxy.port
        item.root.setOnClickListener { showProxyDialog(proxy) }
        item.itemMenu.setOnClickListener { anchor ->
            val popup = PopupMenu(this, anchor)
            // The item ids 0 and 1 are what the click listener below checks.
            popup.menu.add(0, 0, 0, StringResources.proxy_edit)
            popup.menu.add(0, 1, 1, R.string.delete)
            popup.setOnMenuItemClickListener {
                // Any id other than 0 counts as delete.
                if (it.itemId == 0) showProxyDialog(proxy) else ActionTask(13, this, proxy).invoke()
                true
            }
            popup.show()
        }
    }

    override fun onFabClick() = showProxyDialog(null)

    /** Adds a proxy (null) or edits [proxy], with a Delete that asks first (ActionTask kind 13). */
    private fun showProxyDialog(proxy: Proxy?) {
        // The lambda starts the save and returns at once, so the dialog does not wait for
        // DataManager.addProxy to finish.
        val save = { saved: Proxy -> lifecycleScope.launch { DataManager.addProxy(saved) }; Unit }
        // Only an existing proxy gets a delete action; a new one (null) gets none.
        BaseEncoder.showProxyDialog(this, proxy, save, proxy?.let { ActionTask(13, this, it) })
    }

    companion object {
        private val TYPES = listOf(
            StringResources.proxy_type_http, StringResources.proxy_type_https,
            StringResources.proxy_type_socks4, StringResources.proxy_type_socks5,
        )

        /** ActionTask's proxy case: asks whether to delete [proxy], telling how many sandboxes choose it. */
        @JvmStatic
        fun handleProxy(activity: ProxyListActivity, proxy: Proxy): Any {
            // Web apps and groups are counted together. For example, 2 apps and 1 group using the
            // proxy give users = 3, and the warning is added after a blank line.
            val users = DataManager.webApps.count { it.proxyUuid == proxy.uuid } +
                DataManager.getSortedGroups().count { it.proxyUuid == proxy.uuid }
            val message = activity.getString(StringResources.proxy_delete_confirm, proxy.displayName()) +
                if (users > 0) "\n\n" + activity.getString(StringResources.proxy_in_use_warning, proxy.displayName(), users) else ""
            MaterialAlertDialogBuilder(activity)
                .setTitle(StringResources.proxy_delete_title)
                .setMessage(message)
                .setPositiveButton(R.string.delete, ActionClickListener(4, activity, proxy))
                .setNegativeButton(R.string.cancel, null)
                .show()
            return Unit
        }

        /** Case 4 of ActionClickListener: the delete of [proxy] confirmed. */
        @JvmStatic
        fun onProxyDialogClick(activity: ProxyListActivity, proxy: Proxy, dialog: DialogInterface, which: Int) {
            // dialog and which are not used. The delete is launched in the activity's lifecycle
            // scope.
            activity.lifecycleScope.launch { DataManager.deleteProxy(proxy) }
        }
    }
}
