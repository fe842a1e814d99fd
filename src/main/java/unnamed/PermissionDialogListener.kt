package unnamed

import android.content.DialogInterface

/**
 * The answer to [PermissionPrompter.showPermissionDialog] about [permission] of [origin] for
 * [owner] (TaskRunner2 kind 3): [allowed] holds it once a button is pressed.
 */
class PermissionDialogListener(
    @JvmField val prompter: PermissionPrompter,
    @JvmField val owner: String,
    @JvmField val permission: String,
    @JvmField val origin: String,
) : DialogInterface.OnClickListener {
    @JvmField var remember = false
    @JvmField var allowed: Boolean? = null

    override fun onClick(dialog: DialogInterface, which: Int) {
        allowed = which == DialogInterface.BUTTON_POSITIVE
    }
}
