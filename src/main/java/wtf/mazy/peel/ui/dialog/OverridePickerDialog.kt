/*
 * Dialog fragment that offers the per-app setting definitions not yet overridden in a given
 * WebAppSettings, grouped by category, and passes the picked one to a listener. The settings
 * arrive as JSON in the "current_settings" argument and are decoded in onCreate. The listener
 * comes from settingsHost or, failing that, the attached context. onCreateDialog needs both and
 * otherwise dismisses.
 */
package wtf.mazy.peel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.TreeMap

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import wtf.mazy.peel.R
import unnamed.LayoutResources
import unnamed.OverrideAdapter
import unnamed.OverridePickerListener
import unnamed.StringResources

import wtf.mazy.peel.model.SettingCategory
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.SettingRegistry
import wtf.mazy.peel.model.WebAppSettings

class OverridePickerDialog : DialogFragment() {

    /**
     * A value assigned directly takes precedence; onAttach fills it from the context only while it
     * is still null.
     */
    @JvmField var settingsHost: OverridePickerListener? = null
    private var currentSettings: WebAppSettings? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (settingsHost == null && context is OverridePickerListener) {
            settingsHost = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a JSON null leaves currentSettings null, so the dialog later
        // dismisses itself.
        arguments?.getString("current_settings")?.let {
            currentSettings = Json.decodeFromString(WebAppSettings.serializer().nullable, it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val settings = currentSettings
        val handler = settingsHost
        if (settings == null || handler == null) {
            dismiss()
            // onCreateDialog must still return a Dialog after dismiss(), so a blank one is built.
            return AlertDialogBuilder(requireContext()).create()
        }

        val builder = AlertDialogBuilder(requireContext())

        val view = layoutInflater.inflate(LayoutResources.dialog_override_picker, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerSettings)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val availableDefs = SettingRegistry.perApp.filter {
            // A null overriddenKeys counts as no overrides, so every per-app definition is listed.
            it.key !in (settings.overriddenKeys ?: emptySet())
        }

        val grouped = availableDefs.groupBy { it.category }

        // Groups come out in SettingCategory's natural order rather than the order in which
        // groupBy met them.
        val sortedGroups = TreeMap<SettingCategory, List<SettingDefinition>>()
        sortedGroups.putAll(grouped)

        val adapter = OverrideAdapter(sortedGroups) { def ->
            handler.onOverrideSelected(def)
        }
        recyclerView.adapter = adapter

        builder.setView(view)
        builder.setTitle(StringResources.select_setting_to_override)

        return builder.create()
    }
}
