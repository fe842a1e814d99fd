package wtf.mazy.peel.model.backup

import unnamed.ActionDispatcher
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.ImportMode
import wtf.mazy.peel.model.ParsedBackup
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.model.WebAppSurrogate

/** Brings a parsed backup into the data: all of it, its chosen groups, or its chosen apps. */
object BackupImportService {
    /**
     * The web app of [surrogate], in [destinationGroupUuid] when given, else in the group that
     * [groupUuids] maps its own group to (none when unmapped). The imports reach it through
     * ActionDispatcher case 0.
     */
    @JvmStatic
    fun restoreSurrogate(groupUuids: Map<String, String>, destinationGroupUuid: String?, surrogate: WebAppSurrogate): WebApp =
        WebApp(
            surrogate.baseUrl, surrogate.title, surrogate.uuid, surrogate.isUseContainer, surrogate.isEphemeralSandbox,
            surrogate.order, destinationGroupUuid ?: surrogate.groupUuid?.let { groupUuids[it] },
            surrogate.proxyUuid, surrogate.settings,
        )

    /** Everything in [parsed]: [ImportMode.MERGE] keeps what is there, REPLACE removes it first. */
    suspend fun importAll(parsed: ParsedBackup, mode: ImportMode): Boolean {
        val data = parsed.backupData
        if (mode == ImportMode.REPLACE) {
            DataManager.deleteWebApps(DataManager.webApps.map { it.uuid })
            DataManager.getSortedGroups().forEach { DataManager.removeGroup(it, false) }
            DataManager.proxies.forEach { DataManager.deleteProxy(it) }
            DataManager.setGlobalSettings(data.globalSettings)
        }
        val atEnd = mode == ImportMode.MERGE
        data.proxies.forEach { DataManager.addProxy(it) }
        data.groups.forEach { DataManager.addGroup(it, atEnd) }
        val groups = data.groups.associate { it.uuid to it.uuid }
        data.websites.forEach { DataManager.addWebApp(withIcon(parsed, ActionDispatcher(0, groups, null).invoke(it)), atEnd) }
        return true
    }

    /** The groups of [groupUuids] with those of their apps in [appUuids]; the count of apps. */
    suspend fun importGroups(parsed: ParsedBackup, appUuids: Set<String>, groupUuids: Set<String>): Int {
        val data = parsed.backupData
        val groups = data.groups.filter { it.uuid in groupUuids }
        groups.forEach { DataManager.addGroup(it, true) }
        val mapped = groups.associate { it.uuid to it.uuid }
        val apps = data.websites.filter { it.uuid in appUuids && it.groupUuid in mapped }
        apps.forEach { DataManager.addWebApp(withIcon(parsed, ActionDispatcher(0, mapped, null).invoke(it)), true) }
        return apps.size
    }

    /** The apps of [appUuids], all into [destinationGroupUuid] (none when null); their count. */
    suspend fun importApps(parsed: ParsedBackup, appUuids: Set<String>, destinationGroupUuid: String?): Int {
        val apps = parsed.backupData.websites.filter { it.uuid in appUuids }
        apps.forEach { DataManager.addWebApp(withIcon(parsed, ActionDispatcher(0, emptyMap<String, String>(), destinationGroupUuid).invoke(it)), true) }
        return apps.size
    }

    /** The restored web app [app], with the icon [parsed] holds for it saved (before the lists show it). */
    private fun withIcon(parsed: ParsedBackup, app: Any?): WebApp = (app as WebApp).also { parsed.icons[it.uuid]?.let(it::saveIcon) }
}
