package unnamed

import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission
import org.mozilla.geckoview.StorageController

/**
 * Hands the given site permissions back to the app's own decisions: each is set to prompt in the
 * engine, so the site asks again and the app's permission delegate answers.
 */
class PermissionDispatchCoroutine(private val permissions: List<ContentPermission>) :
    suspend (StorageController) -> Any? {
    override suspend fun invoke(controller: StorageController): Any? {
        for (permission in permissions) controller.setPermission(permission, ContentPermission.VALUE_PROMPT)
        return permissions.size
    }
}
