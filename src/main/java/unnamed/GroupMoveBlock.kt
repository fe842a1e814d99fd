package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp

/** The row menu's move (CompositeCallback): puts [webApp] in the group [groupUuid], or in none when null. */
class GroupMoveBlock(
    private val webApp: WebApp,
    private val groupUuid: String?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        DataManager.moveWebAppsToGroup(listOf(webApp.uuid), groupUuid)
}
