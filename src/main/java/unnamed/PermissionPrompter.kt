package unnamed

import android.app.Activity
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.databinding.DialogExtensionInstallBinding
import wtf.mazy.peel.databinding.ItemExtensionPermissionBinding
import kotlin.coroutines.resume

/** Asks the user, in a dialog over [activity], to accept an extension's permissions and origins. */
class PermissionPrompter(@JvmField val activity: Activity) {
    /**
     * Shows the dialog titled [titleRes] with the summary [summaryRes] (the extension's name in it)
     * and the lists; true if the user confirms with [confirmRes]. With [always] false and nothing
     * to list, the answer is yes without asking.
     */
    suspend fun prompt(
        extension: WebExtension,
        permissions: Array<String>,
        origins: Array<String>,
        titleRes: Int,
        summaryRes: Int,
        confirmRes: Int,
        always: Boolean,
    ): Boolean {
        if (!always && permissions.isEmpty() && origins.isEmpty()) return true
        val name = extension.metaData.name ?: extension.id
        val binding = DialogExtensionInstallBinding.inflate(activity.layoutInflater)
        binding.extensionInstallSummary.text = activity.getString(summaryRes, name)
        fill(binding.permissionsList, binding.permissionsHeader, permissions)
        fill(binding.originsList, binding.originsHeader, origins)
        binding.noPermissionsText.visibility =
            if (permissions.isEmpty() && origins.isEmpty()) View.VISIBLE else View.GONE
        return suspendCancellableCoroutine { continuation ->
            val dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(titleRes, name))
                .setView(binding.root)
                .setPositiveButton(confirmRes) { _, _ -> if (continuation.isActive) continuation.resume(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> if (continuation.isActive) continuation.resume(false) }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(false) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

    private fun fill(list: android.widget.LinearLayout, header: android.widget.TextView, items: Array<String>) {
        header.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        for (item in items) {
            val row = ItemExtensionPermissionBinding.inflate(activity.layoutInflater, list, false)
            row.permissionLabel.text = item
            list.addView(row.root)
        }
    }

    /** What shows this prompter's permission dialogs: the prompter itself (TaskRunner2 kind 3). */
    @JvmField val host: PermissionPrompter = this

    /**
     * Asks with [message] (titled [title] where given) to allow or deny; with [cancelable] a back press
     * closes it as a deny. [listener] gets the button pressed; [remember] ticks its box first.
     */
    fun showPermissionDialog(message: CharSequence, cancelable: Boolean, remember: Boolean, title: String?,
            listener: PermissionDialogListener) {
        listener.remember = remember
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(wtf.mazy.peel.R.string.permission_prompt_allow, listener)
            .setNegativeButton(wtf.mazy.peel.R.string.permission_prompt_deny, listener)
            .show()
    }
}
