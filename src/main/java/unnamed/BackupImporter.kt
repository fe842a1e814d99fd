package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputType
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import wtf.mazy.peel.activities.ImportActivity
import wtf.mazy.peel.databinding.DialogImportModeBinding
import wtf.mazy.peel.model.ParsedBackup
import wtf.mazy.peel.model.backup.BackupFile
import wtf.mazy.peel.model.backup.BackupSource
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * Brings a backup file that [activity] read into the data: asks for the password of a protected
 * one, then whether to merge it or replace the data, or which of its apps to take (ImportActivity).
 * Create it while [activity] is set up, since it registers for the import screen's result.
 */
class BackupImporter(@JvmField val activity: PeelActivity) {
    @JvmField val progressTracker = ProgressTracker(activity)

    /** The import screen's choice goes to TaskDispatcher case 25, which imports it. */
    @Suppress("UNCHECKED_CAST")
    private val selectionLauncher = activity.registerForActivityResult(ImportContract(),
        TaskDispatcher(this, 25) as ActivityResultCallback<BackupSelection?>)

    /** Merge or replace (dialog_import_mode), or choose on the import screen. */
    fun importParsed(parsed: ParsedBackup) {
        val binding = DialogImportModeBinding.inflate(activity.layoutInflater)
        binding.importModeMessage.text = activity.getString(
            StringResources.import_mode_description, parsed.backupData.websites.size, parsed.backupData.groups.size)
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(StringResources.import_mode_title)
            .setView(binding.root)
            .setPositiveButton(StringResources.import_btn, DialogClickListener(2, binding.switchMergeMode, this, parsed))
            .setNeutralButton(StringResources.import_mapping_title) { _, _ -> selectionLauncher.launch(parsed) }
            .setNegativeButton(StringResources.cancel, null)
            .create()
        DialogUtils.showDialog(dialog, activity)
    }

    /** Asks for the password of [source]; a wrong one is refused and asked for again. */
    fun importProtected(source: BackupSource.Protected) {
        val layout = TextInputLayout(activity).apply {
            hint = activity.getString(StringResources.password)
            addView(TextInputEditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD })
        }
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding / 2, padding, 0)
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(StringResources.backup_password_prompt_title)
            .setView(layout)
            .setPositiveButton(StringResources.ok) { _, _ ->
                val text = layout.editText!!.text!!
                val password = CharArray(text.length) { text[it] }
                text.clear()
                UiHelpers.runWithProgress(activity, progressTracker, true, StringResources.backup_decrypting, {
                    try {
                        BackupFile.decrypt(source, password)
                    } finally {
                        password.fill('\u0000')
                    }
                }) { opened ->
                    if (opened == null) {
                        DialogUtils.showMessage(activity, StringResources.backup_password_wrong, arrayOf(), true)
                        importProtected(source)
                    } else {
                        BackupImportHandler(this, 0).invoke(opened)
                    }
                }
            }
            .setNegativeButton(StringResources.cancel, null)
            .create()
        DialogUtils.showDialog(dialog, activity)
    }
}

/** Opens the import screen on a parsed backup; its result is the user's choice, or null. */
class ImportContract : ActivityResultContract<ParsedBackup, BackupSelection?>() {
    override fun createIntent(context: Context, input: ParsedBackup): Intent {
        ImportActivity.pending = input
        return Intent(context, ImportActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): BackupSelection? {
        val selection = ImportActivity.result
        ImportActivity.result = null
        return if (resultCode == Activity.RESULT_OK) selection else null
    }
}
