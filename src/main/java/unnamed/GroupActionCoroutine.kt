package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.EntityCloner
import wtf.mazy.peel.model.WebAppGroup

internal class GroupActionCoroutine(
    private val group: WebAppGroup,
    private val kind: Int
) {
    suspend fun run() {
        // Any kind other than 0, 1 or 2 reruns as kind 2 on the IO dispatcher.
        when (kind) {
            0 -> EntityCloner.deepCloneGroup(group)
            1 -> DataManager.addGroup(group, true)
            2 -> DataManager.replaceGroup(group)
            else -> withContext(Dispatchers.IO) { GroupActionCoroutine(group, 2).run() }
        }
    }
}
