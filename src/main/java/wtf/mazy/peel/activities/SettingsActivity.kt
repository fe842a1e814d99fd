package wtf.mazy.peel.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.EditMode
import unnamed.SettingRowBinder
import unnamed.SettingsSaveCoroutine
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.GlobalSettingsBinding
import wtf.mazy.peel.model.ApplyTiming
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.SettingRegistry
import wtf.mazy.peel.model.WebAppSettings
import wtf.mazy.peel.ui.settings.SettingRows
import wtf.mazy.peel.ui.settings.SettingsListAdapter

/**
 * The global settings: every setting with its value for all groups and web apps that do not
 * override it, each change saved at once.
 */
class SettingsActivity : ToolbarBaseActivity() {
    lateinit var binding: GlobalSettingsBinding

    /** The global settings as edited here; SettingsSaveCoroutine saves them. */
    lateinit var editableSettings: WebAppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = intent.getBooleanExtra(EXTRA_ENGINE, false)
        setTitle(if (engine) R.string.settings_section_engine else R.string.global_settings)
        binding = GlobalSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            DataManager.awaitReady()
            // Each row shows the value itself, so the settings that are not set show their default.
            editableSettings = DataManager.globalSettings.copy().apply {
                for (field in SettingRegistry.perApp.flatMap { it.allFields }) {
                    if (getValue(field.key) == null) setValue(field.key, field.defaultValue)
                }
            }
            val rowBinder = SettingRowBinder(layoutInflater, EditMode, lifecycleScope) { definition ->
                onSettingChanged(definition as SettingDefinition)
            }
            binding.recyclerSettings.layoutManager = LinearLayoutManager(this@SettingsActivity)
            binding.recyclerSettings.adapter = SettingsListAdapter(
                SettingRows.items(SettingRegistry.perApp.filter { !engine || SettingRegistry.applyTiming(it) == ApplyTiming.PEEL_RESTART }), rowBinder, editableSettings, this@SettingsActivity)
        }
    }

    private fun onSettingChanged(definition: SettingDefinition) {
        noteChange(definition)
        save { SettingsSaveCoroutine(this, 1).run() }
    }

    companion object {
        /** Shows only the settings that the engine reads at its start (the hub's engine entry). */
        const val EXTRA_ENGINE = "engine"
    }
}
