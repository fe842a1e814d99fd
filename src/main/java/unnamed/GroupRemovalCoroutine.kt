/*
 * Removes groups by id in list order, skipping ids that DataManager.group does not resolve, and
 * passes deleteFiles to each removal.
 */
package unnamed

import wtf.mazy.peel.model.DataManager

internal class GroupRemovalCoroutine(
    private val deleteFiles: Boolean
) {
    suspend fun run(groupIds: List<String>) {
        for (groupId in groupIds) {
            val group = DataManager.group(groupId) ?: continue
            DataManager.removeGroup(group, deleteFiles)
        }
    }
}
