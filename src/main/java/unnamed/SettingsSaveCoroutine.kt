package unnamed

import kotlinx.coroutines.withContext
import wtf.mazy.peel.activities.SettingsActivity
import wtf.mazy.peel.model.DataManager

internal class SettingsSaveCoroutine(
    private val activity: SettingsActivity,
    private val kind: Int
) {
    suspend fun run() {
        // Any kind other than 0 reruns as kind 0 inside x12.m.
        when (kind) {
            0 -> DataManager.setGlobalSettings(activity.editableSettings)
            else -> withContext(x12.m) { SettingsSaveCoroutine(activity, 0).run() }
        }
    }
}
