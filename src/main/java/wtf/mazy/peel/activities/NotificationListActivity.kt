/*
 * Shows the sites with notification permissions and their push subscriptions as one list, and lets
 * the user remove entries or turn push on or off. onResume launches refreshNotificationPermissions
 * with this activity. permissions and subscriptions are public, and refreshList only reads them,
 * pairing them into FlagItem rows that the inner Adapter shows by position. Whether push is on is
 * the "push_enabled" boolean in the "peel_prefs" preferences. It is written when a distributor is
 * chosen or push is turned off, and the menu title, toolbar subtitle and empty-state text follow
 * it. A row's remove button goes through DelegatingAdapter and a confirm dialog to
 * NotificationDeleteCoroutine.
 */
package wtf.mazy.peel.activities

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission
import org.unifiedpush.android.connector.UnifiedPush
import unnamed.DelegatingAdapter
import unnamed.FlagItem
import unnamed.NotificationDeleteCoroutine
import unnamed.PushStatusViewHolder
import unnamed.SwitchFunction
import unnamed.WebPushManager
import unnamed.refreshDistributorLabel
import unnamed.refreshNotificationPermissions
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityBaseListBinding
import wtf.mazy.peel.model.db.PushSubscriptionEntity
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * The sites that may send notifications, with their push subscriptions; a row's remove button
 * takes the permission and the subscription away. The menu turns push on with a distributor app,
 * or off.
 */
class NotificationListActivity : PeelActivity() {
    lateinit var binding: ActivityBaseListBinding
    /**
     * Read by refreshList and replaced whole, never edited in place.
     */
    var permissions: List<ContentPermission> = emptyList()
    var subscriptions: List<PushSubscriptionEntity> = emptyList()
    /**
     * Rebuilt only by refreshList. The adapter indexes it by position.
     */
    private var entries: List<FlagItem> = emptyList()
    /**
     * Reads entries at bind time, so each rebuild of entries is followed by notifyDataSetChanged.
     */
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.notifications)
        // Goes through the back dispatcher so any registered back callbacks still run.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The shared list layout's FAB has no use on this screen.
        binding.baseFab.visibility = View.GONE
        binding.baseList.layoutManager = LinearLayoutManager(this)
        binding.baseList.adapter = adapter
        // Needs binding set first. It also invalidates the menu so the push item matches the saved
        // setting.
        updateDistributorLabel()
    }

    /** Lists the current permissions and subscriptions each time the list is shown. */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made while the screen was hidden show when it returns.
        refreshPermissions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The title is fixed when the menu is built. updateDistributorLabel invalidates the menu
        // so the title follows later changes.
        menu.add(Menu.NONE, MENU_PUSH, Menu.NONE, if (pushEnabled(this)) R.string.push_disable else R.string.push_enable)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_PUSH) return super.onOptionsItemSelected(item)
        // A single toggle item: if push is on it asks to turn it off, otherwise it offers a
        // distributor to turn it on.
        if (pushEnabled(this)) confirmDisablePush() else chooseDistributor()
        return true
    }

    fun refreshPermissions() {
        lifecycleScope.launch { refreshNotificationPermissions(this@NotificationListActivity) }
    }

    /** One row per site permission, with its subscription, then the subscriptions of no permission. */
    fun refreshList() {
        // Each permission is paired with the first subscription of the same origin, port and
        // contextId, or with null if none matches.
        val rows = permissions.map { permission ->
            FlagItem(permission, subscriptions.firstOrNull { it.matches(permission) })
        }
        // Subscriptions paired to no permission are appended with a null permission. For
        // permissions P1 (matching S1) and P2, and subscriptions S1 and S2, the rows are (P1,S1),
        // (P2,null), (null,S2).
        entries = rows + subscriptions.filter { sub -> rows.none { it.subscription == sub } }.map { FlagItem(null, it) }
        adapter.notifyDataSetChanged()
        // The empty text tells apart "push on but nothing listed" from "push off". It only shows
        // when there are no rows.
        binding.baseEmptyState.setText(if (pushEnabled(this)) R.string.notifications_empty_state else R.string.notifications_disabled)
        binding.baseEmptyState.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
    }

    fun updateDistributorLabel() {
        // The subtitle shows the push_distributor text, a colon and the acknowledged distributor,
        // but only while push is on. Otherwise null clears it.
        binding.toolbar.subtitle = UnifiedPush.getAckDistributor(this)?.takeIf { pushEnabled(this) }
            ?.let { getString(R.string.push_distributor) + ": " + it }
        invalidateOptionsMenu()
    }

    /** Asks before removing [entry]'s permission and subscription. */
    fun confirmDelete(entry: FlagItem) {
        // Only the positive button goes on to onNotificationDialogClick. Cancel just closes the
        // dialog.
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.push_subscription_delete_confirm, title(entry)))
            .setPositiveButton(R.string.remove) { dialog, which -> onNotificationDialogClick(this, entry, dialog, which) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun chooseDistributor() {
        val distributors = UnifiedPush.getDistributors(this)
        if (distributors.isEmpty()) {
            // Without a distributor, SwitchFunction kind 11 fills in the dialog and nothing is
            // saved, so push stays off.
            MaterialAlertDialogBuilder(this).also { SwitchFunction(11).invoke(it) }.show()
            return
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.push_distributor)
            .setItems(distributors.toTypedArray()) { _, which ->
                UnifiedPush.saveDistributor(this, distributors[which])
                // Written only after a distributor is picked. Dismissing the list leaves push off.
                getSharedPreferences("peel_prefs", Context.MODE_PRIVATE).edit().putBoolean("push_enabled", true).apply()
                lifecycleScope.launch { refreshDistributorLabel(this@NotificationListActivity) }
            }
            .show()
    }

    private fun confirmDisablePush() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.push_disable_confirm)
            .setPositiveButton(R.string.push_disable) { _, _ ->
                getSharedPreferences("peel_prefs", Context.MODE_PRIVATE).edit().putBoolean("push_enabled", false).apply()
                // The preference is already false here, so updateDistributorLabel clears the
                // subtitle and the refreshed list shows the disabled text. The subscriptions are
                // reset before either runs.
                lifecycleScope.launch {
                    WebPushManager.resetSubscriptions(this@NotificationListActivity)
                    updateDistributorLabel()
                    refreshPermissions()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun PushSubscriptionEntity.matches(permission: ContentPermission) = with(WebPushManager) {
        // Both must agree. The same origin under two different contextIds gives two separate
        // pairings.
        scope.getOriginWithPort() == permission.uri.getOriginWithPort() && contextId == permission.contextId
    }

    private fun title(entry: FlagItem): String = with(WebPushManager) {
        // Falls back from the subscription scope's title to the permission's host, then to an
        // empty string.
        entry.subscription?.scope?.getTitleForUrl() ?: entry.permission?.uri?.getHost() ?: ""
    }

    private inner class Adapter : RecyclerView.Adapter<PushStatusViewHolder>() {
        override fun getItemCount() = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PushStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.push_subscription_item, parent, false)
        )

        override fun onBindViewHolder(holder: PushStatusViewHolder, position: Int) {
            val entry = entries[position]
            // Only VALUE_ALLOW counts as allowed. A row with no permission (a lone subscription)
            // is still shown as allowed, with the allowed tint.
            val allowed = entry.permission?.value == ContentPermission.VALUE_ALLOW
            holder.primaryText.text = title(entry)
            val status = getString(if (entry.permission == null || allowed) R.string.push_status_allowed else R.string.push_status_denied)
            // An endpoint that is missing or has no host shows the push_scope_none text.
            holder.secondaryText.text = status + " · " + (entry.subscription?.endpoint?.let { Uri.parse(it).host } ?: getString(R.string.push_scope_none))
            // One tint is used for allowed or permission-less rows, and the other for any other
            // permission value.
            holder.pushStatusIcon.imageTintList = ColorStateList.valueOf(
                if (entry.permission == null || allowed) Color.rgb(0x2E, 0x7D, 0x32) else Color.rgb(0xC6, 0x28, 0x28)
            )
            // The entry rides on the button's tag. Rebinding a recycled holder replaces both the
            // tag and the listener, so a click always acts on the row now shown.
            val remove = holder.itemView.findViewById<View>(R.id.item_menu)!!
            remove.tag = entry
            remove.setOnClickListener { onNotificationActionClick(this@NotificationListActivity, it) }
        }
    }

    companion object {
        /**
         * The id of the only item this screen adds to the menu.
         */
        private const val MENU_PUSH = 1

        /**
         * Defaults to false, so push counts as off until a distributor has been chosen.
         */
        fun pushEnabled(context: Context) =
            context.getSharedPreferences("peel_prefs", Context.MODE_PRIVATE).getBoolean("push_enabled", false)

        /** The row's remove button: DelegatingAdapter's delete confirm asks before removing the row's entry. */
        @JvmStatic
        fun onNotificationActionClick(activity: NotificationListActivity, view: View) {
            // Hands DelegatingAdapter kind 0 both the button and the entry from its tag.
            DelegatingAdapter(activity, 0).onDeleteConfirmed(view, view.tag)
        }

        @JvmStatic
        fun onNotificationDialogClick(activity: NotificationListActivity, entry: FlagItem, dialog: DialogInterface, which: Int) {
            // Anything but the positive button removes nothing.
            if (which != DialogInterface.BUTTON_POSITIVE) return
            // Runs in the activity's lifecycleScope, so the removal stops if the activity is
            // destroyed first.
            activity.lifecycleScope.launch { NotificationDeleteCoroutine(activity, entry).run() }
        }

        /** The dialog shown where no distributor is installed (SwitchFunction kind 11). */
        @JvmStatic
        fun configureDialog(builder: MaterialAlertDialogBuilder): Any {
            // Only an OK button that closes the dialog, with no action attached.
            builder.setMessage(R.string.push_no_distributor).setPositiveButton(android.R.string.ok, null)
            return Unit
        }
    }
}
