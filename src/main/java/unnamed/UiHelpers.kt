package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wtf.mazy.peel.ui.common.PeelActivity

/** Runs a screen's long task off the main thread, with a progress dialog where asked. */
object UiHelpers {
    /**
     * Runs [task] on the IO dispatcher in [activity]'s scope; [tracker] shows [message] meanwhile
     * when [showProgress]. [onResult] gets the result on the main thread.
     */
    @JvmStatic
    fun <T> runWithProgress(
        activity: PeelActivity,
        tracker: ProgressTracker,
        showProgress: Boolean,
        message: Int,
        task: suspend CoroutineScope.() -> T,
        onResult: (T) -> Any?,
    ) {
        activity.lifecycleScope.launch {
            if (showProgress) tracker.show(message)
            val result = try {
                withContext(Dispatchers.IO, task)
            } finally {
                tracker.dismiss()
            }
            onResult(result)
        }
    }

    @JvmStatic
    fun appScope(): CoroutineScope = AppScope.get()
}
