/*
 * Saves the activity's editable settings as the global settings through DataManager. With kind 0,
 * the save runs on the current dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext
import wtf.mazy.peel.activities.SettingsActivity
import wtf.mazy.peel.model.DataManager

internal class SettingsSaveCoroutine(
    private val activity: SettingsActivity,
    private val kind: Int
) {
    suspend fun run() {
        // Any kind other than 0 reruns as kind 0 inside kotlinx.coroutines.Dispatchers.IO.
        when (kind) {
            // editableSettings is read at the moment the save runs, which is on the IO thread for
            // any kind other than 0.
            0 -> DataManager.setGlobalSettings(activity.editableSettings)
            else -> withContext(kotlinx.coroutines.Dispatchers.IO) { SettingsSaveCoroutine(activity, 0).run() }
        }
    }
}
