/*
 * Shows a spinner and a message in a dialog that cannot be cancelled, and closes it on dismiss.
 * show first dismisses any dialog still held, so this tracker keeps at most one open.
 */
package unnamed

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import wtf.mazy.peel.ui.common.PeelActivity

/** The progress dialog of a screen's long task: one at a time, closed when the task ends. */
class ProgressTracker(private val activity: PeelActivity) {
    private var dialog: Dialog? = null

    fun show(message: Int) {
        // A finishing activity gets no new dialog, and any dialog already held stays open.
        if (activity.isFinishing) return
        dismiss()
        // 24 dp in pixels: at density 2.0 this is 48 px on each side.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val row = LinearLayout(activity).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { setText(message); setPadding(padding, 0, 0, 0) })
        }
        dialog = MaterialAlertDialogBuilder(activity).setView(row).setCancelable(false).show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
