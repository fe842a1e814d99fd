package unnamed

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.serialization.json.Json
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.SettingRegistry
import wtf.mazy.peel.model.WebAppSettings
import wtf.mazy.peel.ui.dialog.OverridePickerDialog
import wtf.mazy.peel.ui.settings.bindSettingRows

/**
 * The overrides section of a group's or web app's settings: a row for each setting that [settings]
 * sets itself, a button that adds one (starting from the value it inherits from [parents], nearest
 * first) and a button on each row that removes it again. [onChanged] is told of every change.
 */
class OverrideSettingsHost(
    @JvmField val activity: AppCompatActivity,
    @JvmField val settings: WebAppSettings,
    private val parents: () -> List<WebAppSettings>,
    private val container: LinearLayout,
    private val onChanged: (SettingDefinition) -> Unit,
) : OverridePickerListener {
    private val binder = SettingRowBinder(
        activity.layoutInflater,
        OverrideMode { definition, _ -> remove(definition) },
        activity.lifecycleScope,
        { definition -> onChanged(definition as SettingDefinition) },
    )

    /** Shows the rows of the overridden settings again. */
    fun refresh() {
        val overridden = settings.overriddenKeys
        bindSettingRows(container, SettingRegistry.perApp.filter { it.key in overridden }, binder, settings, activity)
    }

    /** Opens the picker of the settings not yet overridden. */
    fun showPicker() {
        val dialog = OverridePickerDialog()
        dialog.settingsHost = this
        dialog.arguments = Bundle().apply {
            putString("current_settings", Json.encodeToString(WebAppSettings.serializer(), settings))
        }
        dialog.show(activity.supportFragmentManager, "OverridePickerDialog")
    }

    override fun onOverrideSelected(def: SettingDefinition) {
        val inherited = WebAppSettings().getEffective(*parents().toTypedArray())
        for (field in def.allFields) {
            settings.setValue(field.key, inherited.getValue(field.key) ?: field.defaultValue)
        }
        // A list or map that no layer sets starts empty here, so the override has a value of its own.
        if (settings.getValue(def.key) == null) {
            settings.setValue(def.key, if (def is SettingDefinition.StringMapSetting) emptyMap<String, String>() else emptyList<String>())
        }
        (activity.supportFragmentManager.findFragmentByTag("OverridePickerDialog") as? DialogFragment)?.dismiss()
        refresh()
        onChanged(def)
    }

    /** Removes the override of [definition]: the group's or global value applies again. */
    fun remove(definition: SettingDefinition) {
        for (field in definition.allFields) settings.setValue(field.key, null)
        refresh()
        onChanged(definition)
    }
}
