package wtf.mazy.peel.model

import java.util.UUID

/** Copies of web apps and groups under new uuids, saved after the others. */
object EntityCloner {
    suspend fun cloneWebApp(webApp: WebApp) =
        DataManager.addWebApp(webApp.copy(uuid = UUID.randomUUID().toString(), settings = webApp.settings.copy()), true)

    /** Copies [group] and each of its web apps into the copy. */
    suspend fun deepCloneGroup(group: WebAppGroup) {
        val copy = group.copy(uuid = UUID.randomUUID().toString(), settings = group.settings.copy())
        DataManager.addGroup(copy, true)
        for (app in DataManager.getSortedWebApps().filter { it.groupUuid == group.uuid }) {
            DataManager.addWebApp(app.copy(uuid = UUID.randomUUID().toString(), groupUuid = copy.uuid, settings = app.settings.copy()), true)
        }
    }
}
