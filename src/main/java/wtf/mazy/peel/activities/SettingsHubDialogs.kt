package wtf.mazy.peel.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.mozilla.geckoview.BuildConfig
import org.mozilla.geckoview.StorageController
import org.mozilla.geckoview.TranslationsController.RuntimeTranslation
import unnamed.EndIconClickListener
import unnamed.ExtensionToggler
import unnamed.GeckoResults
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.DialogAboutBinding
import wtf.mazy.peel.databinding.DialogClearDataBinding
import wtf.mazy.peel.model.DataManager

/** The settings hub's clear data (dialog_clear_data) and about (dialog_about) entries. */
object SettingsHubDialogs {

    /** What to clear: browsing data, sandbox data, translation models, or all of it with the app's data. */
    @JvmStatic
    fun showClearData(activity: SettingsHubActivity) {
        val binding = DialogClearDataBinding.inflate(activity.layoutInflater)
        AlertDialog.Builder(activity)
            .setTitle(R.string.clear_data)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val reset = binding.switchFactoryReset.isChecked
                activity.lifecycleScope.launch {
                    clearData(activity, binding.switchClearBrowsingData.isChecked || reset,
                        binding.switchClearSandboxData.isChecked || reset, binding.switchClearTranslations.isChecked || reset, reset)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Clears what was picked. The sandboxes come last: their clear closes the sessions and ends with
     * a restart of the app (BackupRestoreController.clearSandboxData); otherwise the restart is offered.
     */
    suspend fun clearData(activity: SettingsHubActivity, browsing: Boolean, sandboxes: Boolean, translations: Boolean, reset: Boolean) {
        val storage = ExtensionToggler.getRuntime(activity).storageController
        if (browsing) GeckoResults.await(storage.clearData(StorageController.ClearFlags.ALL))
        if (translations) {
            GeckoResults.await(RuntimeTranslation.manageLanguageModel(RuntimeTranslation.ModelManagementOptions.Builder()
                .operation(RuntimeTranslation.ModelManagementOptions.DELETE)
                .operationLevel(RuntimeTranslation.ModelManagementOptions.ALL).build()))
        }
        if (reset) DataManager.factoryReset()
        if (sandboxes) activity.backup.clearSandboxData(true)
        else AlertDialog.Builder(activity)
            .setMessage(R.string.clear_data_done)
            .setPositiveButton(R.string.restart_app) { _, _ -> restart(activity) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Starts the app afresh in a new task and ends this process (EndIconClickListener kind 1). */
    @JvmStatic
    fun restart(activity: SettingsHubActivity) = EndIconClickListener(activity, 1).onClick(null)

    /** The app's version, the engine's, the licence and the links. */
    @JvmStatic
    fun showAbout(activity: SettingsHubActivity) {
        val binding = DialogAboutBinding.inflate(activity.layoutInflater)
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        binding.aboutVersion.text = activity.getString(R.string.about_version, version)
        binding.aboutEngine.text = activity.getString(R.string.about_engine, BuildConfig.MOZILLA_VERSION)
        binding.aboutGithub.visibility = View.GONE // the source's address is not known to this build
        val links = mapOf(
            binding.aboutFdroid to "https://f-droid.org/packages/" + activity.packageName,
            binding.aboutGooglePlay to "https://play.google.com/store/apps/details?id=" + activity.packageName,
        )
        for ((button, url) in links) {
            button.setOnClickListener { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_info)
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
