package unnamed

import android.content.DialogInterface
import android.text.InputType
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.net.Uri

/**
 * The answer to "protect the backup with a password?" for the document [uri]: kind 0 asks for the
 * password, kind 1 exports without one. Either way the choice is made, so the dialog's dismissal
 * (ProtectDismissListener) leaves the document alone.
 */
class ProtectChoiceListener(private val controller: BackupRestoreController, private val uri: Uri, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        controller.pendingUri = null
        if (kind == 1) controller.exportBackup(uri, null) else askPassword()
    }

    /** The password twice; Save only while they match. */
    private fun askPassword() {
        val activity = controller.activity
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        fun field(hint: Int) = TextInputLayout(activity).apply {
            this.hint = activity.getString(hint)
            addView(TextInputEditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD })
        }
        val password = field(StringResources.password)
        val repeat = field(StringResources.backup_password_repeat)
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
            addView(TextView(context).apply { setText(StringResources.backup_password_warning) })
            addView(password)
            addView(repeat)
        }
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(StringResources.backup_password_title)
            .setView(column)
            .setPositiveButton(StringResources.save) { _, _ ->
                // DelegateFunction case 0: the password's characters go to the export (ActionDispatcher case 21),
                // and both fields are cleared.
                DelegateFunction(0, ActionDispatcher(21, controller, uri), ValueHolder().apply { value = repeat.editText })
                    .invoke(password.editText, password)
            }
            .setNegativeButton(StringResources.cancel) { _, _ -> controller.importBackup(uri) }
            .setOnCancelListener { controller.importBackup(uri) }
            .create()
        DialogUtils.showDialog(dialog, activity)
        val save = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Save only for a password that the repeat matches, the mismatch told once the repeat has text.
        val typed = ValueHolder().apply { value = password.editText }
        val again = ValueHolder().apply { value = repeat.editText }
        val errorLayout = ValueHolder().apply { value = repeat }
        val check = { BaseEncoder.updatePasswordValidation(typed, again, save, errorLayout, activity) }
        password.editText!!.doAfterTextChanged { check() }
        repeat.editText!!.doAfterTextChanged { check() }
        check()
    }
}

/**
 * On the dismissal of the protect dialog (kind 3): when no choice was made, the export is off and
 * the document just created for it is deleted again (BackupRestoreController.importBackup).
 */
class ProtectDismissListener(private val controller: BackupRestoreController, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        val uri = controller.pendingUri ?: return
        controller.pendingUri = null
        controller.importBackup(uri)
    }
}
