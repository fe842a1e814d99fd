package unnamed

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import wtf.mazy.peel.R

/** Deletes with an undo snackbar: the items are hidden at once and deleted once it is gone. */
object DeleteHelper {
    /**
     * Puts [ids] in [pending] (lists hide what it holds) and calls [onChange]; the snackbar's undo
     * takes them out again, and when it closes otherwise, [delete] runs on the app scope.
     */
    @JvmStatic
    fun deleteWithUndo(
        activity: Activity,
        ids: List<String>,
        message: String,
        pending: MutableSet<String>,
        onChange: () -> Unit,
        delete: suspend (List<String>) -> Unit,
    ) {
        pending.addAll(ids)
        onChange()
        val root = activity.requireViewById<View>(android.R.id.content)
        Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) {}
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(bar: Snackbar, event: Int) {
                    if (event == DISMISS_EVENT_ACTION) {
                        pending.removeAll(ids.toSet())
                        onChange()
                    } else {
                        AppScope.get().launch {
                            delete(ids)
                            pending.removeAll(ids.toSet())
                        }
                    }
                }
            })
            .show()
    }
}
