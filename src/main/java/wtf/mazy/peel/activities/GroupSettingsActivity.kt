/*
 * Loads the group named in the intent once DataManager is ready, then binds its name, icon,
 * sandbox rows and overrides to it. Edits change a working copy of the settings. Every change
 * builds a new group carrying a fresh copy of them, makes it the current group and passes
 * DataManager.replaceGroup to save. Clicks are routed by view id through onGroupActionClick. The
 * rename dialog's Save goes through an ActionDispatcher that holds the dialog.
 */
package wtf.mazy.peel.activities

import unnamed.ActionDispatcher
import kotlin.jvm.internal.Ref
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import unnamed.DialogUtils
import unnamed.DialogViews
import unnamed.IconPicker
import unnamed.OverridePickerListener
import unnamed.OverrideSettingsHost
import unnamed.SandboxSettingsPanel
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.GroupSettingsBinding
import wtf.mazy.peel.databinding.IncludeSettingsIconTitleBinding
import wtf.mazy.peel.databinding.IncludeSettingsOverrideSectionBinding
import wtf.mazy.peel.databinding.IncludeSettingsSandboxRowsBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.model.WebAppSettings

/**
 * A group's settings (intent extra "groupUUID"): its icon and name, its sandbox, and the settings
 * its web apps take from it instead of the global ones. Each change is saved at once.
 */
class GroupSettingsActivity : ToolbarBaseActivity(), OverridePickerListener {
    lateinit var binding: GroupSettingsBinding
    lateinit var identity: IncludeSettingsIconTitleBinding
    lateinit var overrideController: OverrideSettingsHost
    private lateinit var iconPicker: IconPicker
    /**
     * Null until the group is loaded; only this class replaces it, and always with the latest
     * saved group.
     */
    var group: WebAppGroup? = null
        private set

    /** The group's settings as edited here. */
    private lateinit var settings: WebAppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.group_settings)
        // The picker reads the group through a lambda, so it always sees the current group after
        // each update.
        iconPicker = IconPicker(this) { group }
        binding = GroupSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The group is looked up only after awaitReady, so the lookup runs once DataManager is
        // ready.
        lifecycleScope.launch {
            DataManager.awaitReady()
            // A missing extra and an unknown uuid both give null, and both end in the not-found
            // message.
            val found = intent.getStringExtra("groupUUID")?.let { DataManager.group(it) }
            if (found == null) {
                DialogUtils.showMessage(this@GroupSettingsActivity, R.string.group_not_found, arrayOf(), false)
                finish()
                // Returning here keeps show from running with no group.
                return@launch
            }
            show(found)
        }
    }

    private fun show(found: WebAppGroup) {
        group = found
        // Copied so that edits do not touch the loaded group's own settings object.
        settings = found.settings.copy()
        val root = binding.root
        // The !! throws if the layout lacks this view; the identity binding must exist before
        // rename is used.
        identity = IncludeSettingsIconTitleBinding.bind(root.findViewById<View>(R.id.identityBlock)!!)
        identity.txtGroupName.text = found.title
        identity.titleBlock.setOnClickListener { onGroupActionClick(this, it) }
        identity.imgGroupIcon.setOnClickListener { onGroupActionClick(this, it) }
        iconPicker.iconView = identity.imgGroupIcon
        // Called after iconView is assigned, so the icon is drawn into the right view.
        iconPicker.refreshIcon()
        val sandboxRows = IncludeSettingsSandboxRowsBinding.bind(root.findViewById<View>(R.id.switchSandbox)!!.parent as View)
        SandboxSettingsPanel(this, sandboxRows, found) { changed ->
            update(group!!.withSandbox(changed.isUseContainer, changed.isEphemeralSandbox, changed.proxyUuid))
        }
        val overrides = IncludeSettingsOverrideSectionBinding.bind(root.findViewById<View>(R.id.linearLayoutOverrides)!!.parent as View)
        // The global settings are the fallback list the override host works against.
        overrideController = OverrideSettingsHost(this, settings, { listOf(DataManager.globalSettings) },
            overrides.linearLayoutOverrides) { definition -> onSettingChanged(definition) }
        overrides.btnAddOverride.setOnClickListener { onGroupActionClick(this, it) }
        overrideController.refresh()
    }

    override fun onOverrideSelected(def: SettingDefinition) = overrideController.onOverrideSelected(def)

    /**
     * Records the change, then saves the current group, which takes a new copy of the edited
     * settings.
     */
    private fun onSettingChanged(definition: SettingDefinition) {
        noteChange(definition)
        update(group!!)
    }

    /** Renames the group: a blank name is refused. */
    fun rename(title: String) {
        // "  Work  " is saved as "Work". A blank name changes nothing, although applyInput still
        // closes the dialog.
        val name = title.trim()
        if (name.isEmpty()) return
        identity.txtGroupName.text = name
        update(group!!.copy(title = name))
    }

    private fun update(changed: WebAppGroup) {
        // Each save gets its own copy, so later edits to the working settings cannot alter a group
        // already saved.
        val saved = changed.copy(settings = settings.copy())
        group = saved
        // The new group becomes current before the save, so the next change builds on it.
        save { DataManager.replaceGroup(saved) }
    }

    private fun showRenameDialog() {
        val container = DialogViews.createVerticalLayout(this)
        val layout = DialogViews.createTextInputLayout(this, R.string.group_name_hint, 0, 0)
        val field = DialogViews.createTextInputEditText(layout, group!!.title, InputType.TYPE_CLASS_TEXT, 1, null)
        container.addView(layout)
        // The Save hands the text to ActionDispatcher case 10, which renames and closes the dialog it holds.
        val dialog = Ref.ObjectRef<Any?>()
        val save = ActionDispatcher(10, dialog, this)
        dialog.element = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.edit_group)
            .setView(container)
            .setPositiveButton(R.string.save) { _, _ -> save.invoke(field.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        /** The clicks of the screen: the name opens the rename dialog, the icon its menu, the add button the picker. */
        @JvmStatic
        fun onGroupActionClick(activity: GroupSettingsActivity, view: View) {
            // Clicks on any other view are ignored.
            when (view.id) {
                R.id.titleBlock -> activity.showRenameDialog()
                R.id.imgGroupIcon -> activity.iconPicker.show()
                R.id.btnAddOverride -> activity.overrideController.showPicker()
            }
        }

        /** The rename dialog's text saved (ActionDispatcher case 10): renames the group and closes the dialog [dialog] holds. */
        @JvmStatic
        fun applyInput(dialog: Ref.ObjectRef<*>, activity: GroupSettingsActivity, input: String): Any {
            // rename trims the input and ignores it when blank.
            activity.rename(input)
            (dialog.element as? DialogInterface)?.dismiss()
            return Unit
        }
    }
}
