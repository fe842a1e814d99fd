/*
 * Builds the settings hub as a list of ten cards, each with an icon, a title, a summary and an
 * action. Each card's position in the sections list is passed to SettingsHubSupplier. The
 * companion's sectionAction0 to sectionAction8 and defaultSectionAction open the same ten
 * destinations in the same order as that list. A click on a card goes through openSettingsItem and
 * handleItem to the item's action. The BackupRestoreController made in onCreate supplies the
 * launchers that the export and import entries use.
 */
package wtf.mazy.peel.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BackupRestoreController
import unnamed.SettingsHubSupplier
import unnamed.SettingsItem
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ItemSettingsHubBinding
import wtf.mazy.peel.databinding.SettingsHubBinding

/**
 * The settings hub: an entry for each part of the app's settings.
 */
class SettingsHubActivity : ToolbarBaseActivity() {
    lateinit var binding: SettingsHubBinding

    /** Export and import of backups; made at setup, as it registers for the document picker's results. */
    lateinit var backup: BackupRestoreController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.settings)
        // sectionAction5 and sectionAction6 read activity.backup, so it must be set here before
        // any card can be clicked.
        backup = BackupRestoreController(this)
        binding = SettingsHubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order of this list sets each entry's section number: global settings is 0, export is
        // 5, and engine is 9. Inserting or moving a pair changes the numbers of the entries after
        // it.
        val sections = listOf(
            R.string.global_settings to R.string.settings_section_global_summary,
            R.string.groups to R.string.settings_section_groups_summary,
            R.string.proxies to R.string.settings_section_proxies_summary,
            R.string.extensions to R.string.settings_section_extensions_summary,
            R.string.notifications to R.string.settings_section_notifications_summary,
            R.string.export_data to R.string.settings_section_export_summary,
            R.string.import_data to R.string.settings_section_import_summary,
            R.string.clear_data to R.string.settings_section_clear_summary,
            R.string.app_info to R.string.settings_section_about_summary,
            R.string.settings_section_engine to R.string.settings_section_engine_summary,
        )
        // section is the zero-based index of the pair, so the tenth pair (engine) gets 9.
        val items = sections.mapIndexed { section, (title, summary) ->
            val action = SettingsHubSupplier(this, section)
            // One supplier is made per card and reused on each click; the card's action runs it
            // again each time.
            SettingsItem(R.drawable.ic_hub_entry, title, summary) { action.invoke() }
        }
        binding.recyclerHub.layoutManager = LinearLayoutManager(this)
        binding.recyclerHub.adapter = SettingsHubAdapter(items)
    }

    /** The cards of the hub; a click opens the entry. */
    class SettingsHubAdapter(private val items: List<SettingsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The cards are fixed once the adapter is built, and nothing here tells it the items
         * changed.
         */
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val card = ItemSettingsHubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder keeps no fields, so onBindViewHolder binds the card's views again each
            // time it is called.
            return object : RecyclerView.ViewHolder(card.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val card = ItemSettingsHubBinding.bind(holder.itemView)
            card.hubIcon.setImageResource(item.iconRes)
            card.hubTitle.setText(item.titleRes)
            card.hubSubtitle.setText(item.summaryRes)
            // The click passes the item itself, not its position, so it reaches the right entry
            // even if the holder is reused.
            card.root.setOnClickListener { openSettingsItem(item) }
        }
    }

    companion object {
        /**
         * Returns whatever the item's action returns; openSettingsItem ignores that result.
         */
        @JvmStatic
        fun handleItem(item: SettingsItem): Any? = item.action()

        @JvmStatic
        fun openSettingsItem(item: SettingsItem) {
            handleItem(item)
        }

        /** The global settings. */
        @JvmStatic
        fun sectionAction0(activity: SettingsHubActivity): Any {
            // A plain start opens every setting; compare defaultSectionAction, which adds
            // EXTRA_ENGINE.
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
            return Unit
        }

        /** The groups. */
        @JvmStatic
        fun sectionAction1(activity: SettingsHubActivity): Any {
            activity.startActivity(Intent(activity, GroupListActivity::class.java))
            return Unit
        }

        /** The proxies. */
        @JvmStatic
        fun sectionAction2(activity: SettingsHubActivity): Any {
            activity.startActivity(Intent(activity, ProxyListActivity::class.java))
            return Unit
        }

        /** The extensions. */
        @JvmStatic
        fun sectionAction3(activity: SettingsHubActivity): Any {
            activity.startActivity(Intent(activity, ExtensionsActivity::class.java))
            return Unit
        }

        /** The web push notifications. */
        @JvmStatic
        fun sectionAction4(activity: SettingsHubActivity): Any {
            activity.startActivity(Intent(activity, NotificationListActivity::class.java))
            return Unit
        }

        /** Export: the document picker names the backup file, then BackupRestoreController writes it. */
        @JvmStatic
        fun sectionAction5(activity: SettingsHubActivity): Any {
            // The string is the file name suggested to the document picker; the user can change it
            // before saving.
            activity.backup.exportLauncher.launch("web-apps-backup.json")
            return Unit
        }

        /** Import: the document picker chooses the backup file, then BackupRestoreController reads it. */
        @JvmStatic
        fun sectionAction6(activity: SettingsHubActivity): Any {
            activity.backup.importLauncher.launch(arrayOf("*/*"))
            return Unit
        }

        /** Clearing data (dialog_clear_data). */
        @JvmStatic
        fun sectionAction7(activity: SettingsHubActivity): Any = SettingsHubDialogs.showClearData(activity)

        /** About (dialog_about). */
        @JvmStatic
        fun sectionAction8(activity: SettingsHubActivity): Any = SettingsHubDialogs.showAbout(activity)

        /** The engine: the global settings screen with the settings that the engine reads at its start. */
        @JvmStatic
        fun defaultSectionAction(activity: SettingsHubActivity): Any {
            // With EXTRA_ENGINE set to true, SettingsActivity shows only the settings whose apply
            // timing is PEEL_RESTART and uses the engine section's title.
            activity.startActivity(Intent(activity, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_ENGINE, true))
            return Unit
        }
    }
}
