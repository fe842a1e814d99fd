package wtf.mazy.peel.model

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import wtf.mazy.peel.model.db.AppDatabase
import wtf.mazy.peel.model.db.ProxyEntity
import wtf.mazy.peel.model.db.PushSubscriptionEntity
import wtf.mazy.peel.model.db.WebAppEntity
import wtf.mazy.peel.model.db.WebAppGroupEntity

/**
 * The app's data: web apps, groups, proxies and push subscriptions, loaded once at start. Web apps,
 * groups and proxies are held in memory as [state]; every change is written to the database first.
 * The global settings live in the app's preferences ("peel_prefs", key "global_settings", JSON).
 */
object DataManager {
    /** What the screens show; a new value after each change. */
    data class State(
        val webApps: List<WebApp> = emptyList(),
        val groups: List<WebAppGroup> = emptyList(),
        val proxies: List<Proxy> = emptyList(),
    )

    private const val PREFS = "peel_prefs"
    private const val GLOBAL_SETTINGS = "global_settings"

    private val ready = CompletableDeferred<Unit>()
    private var sideEffects: ((List<String>) -> Unit)? = null
    private lateinit var context: Context
    private lateinit var db: AppDatabase
    private val mutableState = MutableStateFlow(State())

    val state: StateFlow<State> = mutableState

    /** The settings under every group and web app. */
    var globalSettings = WebAppSettings()
        private set

    val isReady: Boolean
        get() = ready.isCompleted

    /** Told the uuids of web apps that were deleted, to clean up what lies outside the data. */
    fun setSideEffects(effects: (List<String>) -> Unit) {
        sideEffects = effects
    }

    /** Opens the database of [context] and reads everything; called at start, off the main thread. */
    @Synchronized
    fun load(context: Context) {
        if (this::db.isInitialized) db.close()
        this.context = context.applicationContext
        db = AppDatabase.open(context)
        reloadAll()
        ready.complete(Unit)
    }

    /** Reads everything again, since another process may have changed it. */
    @Synchronized
    fun reloadAll() {
        globalSettings = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(GLOBAL_SETTINGS, null)
            ?.let { Json.decodeFromString(WebAppSettings.serializer(), it) } ?: WebAppSettings()
        mutableState.value = State(
            db.webAppDao().getAll().map { it.toWebApp() },
            db.webAppGroupDao().getAll().map { it.toGroup() },
            db.proxyDao().getAll().map { it.toProxy() },
        )
    }

    suspend fun awaitReady() = ready.await()

    val webApps: List<WebApp>
        get() = state.value.webApps

    val proxies: List<Proxy>
        get() = state.value.proxies

    fun webApp(uuid: String): WebApp? = webApps.firstOrNull { it.uuid == uuid }

    fun getSortedWebApps(): List<WebApp> = webApps.sortedBy { it.order }

    fun getWebAppCount(): Int = webApps.size

    fun group(uuid: String): WebAppGroup? = state.value.groups.firstOrNull { it.uuid == uuid }

    fun getSortedGroups(): List<WebAppGroup> = state.value.groups.sortedBy { it.order }

    /** The web app or group whose sandbox has the browser context id [contextId]. */
    fun sandboxOwner(contextId: String): SandboxOwner? = webApp(contextId) ?: group(contextId)

    /** Saves [webApp]; [placeAtEnd] gives it the order after every other web app. */
    suspend fun addWebApp(webApp: WebApp, placeAtEnd: Boolean) {
        val saved = if (placeAtEnd) webApp.copy(order = (webApps.maxOfOrNull { it.order } ?: -1) + 1) else webApp
        io { webAppDao().upsert(saved.toEntity()) }
        mutableState.value = state.value.run { copy(webApps = (webApps.filter { it.uuid != saved.uuid } + saved).sortedBy { it.order }) }
    }

    /** Reads a web app that another process may have added since the start. */
    suspend fun ensureWebAppLoaded(uuid: String) {
        if (webApp(uuid) != null) return
        val app = io { webAppDao().getByUuid(uuid) }?.toWebApp() ?: return
        mutableState.value = state.value.run { copy(webApps = (webApps + app).sortedBy { it.order }) }
    }

    suspend fun deleteWebApps(uuids: List<String>) {
        val deleted = webApps.filter { it.uuid in uuids }
        io { webAppDao().deleteAll(deleted.map { it.toEntity() }) }
        mutableState.value = state.value.run { copy(webApps = webApps - deleted.toSet()) }
        sideEffects?.invoke(deleted.map { it.uuid })
    }

    /** Gives the web apps of [uuids] the order of the list. */
    suspend fun reorderWebApps(uuids: List<String>) =
        updateWebApps(uuids) { it.copy(order = uuids.indexOf(it.uuid)) }

    /** Moves the web apps of [uuids] into the group [groupUuid], or out of any group when null. */
    suspend fun moveWebAppsToGroup(uuids: List<String>, groupUuid: String?) =
        updateWebApps(uuids) { it.copy(groupUuid = groupUuid) }

    private suspend fun updateWebApps(uuids: List<String>, change: (WebApp) -> WebApp) {
        val changed = webApps.filter { it.uuid in uuids }.map(change)
        io { webAppDao().updateAll(changed.map { it.toEntity() }) }
        val byUuid = changed.associateBy { it.uuid }
        mutableState.value = state.value.run { copy(webApps = webApps.map { byUuid[it.uuid] ?: it }.sortedBy { it.order }) }
    }

    /** Saves [group]; [placeAtEnd] gives it the order after every other group. */
    suspend fun addGroup(group: WebAppGroup, placeAtEnd: Boolean) {
        val groups = state.value.groups
        val saved = if (placeAtEnd) group.copy(order = (groups.maxOfOrNull { it.order } ?: -1) + 1) else group
        io { webAppGroupDao().upsert(saved.toEntity()) }
        mutableState.value = state.value.run { copy(groups = (this.groups.filter { it.uuid != saved.uuid } + saved).sortedBy { it.order }) }
    }

    /** Saves a changed group in its place. */
    suspend fun replaceGroup(group: WebAppGroup) = addGroup(group, false)

    /** Gives the groups of [uuids] the order of the list. */
    suspend fun reorderGroups(uuids: List<String>) =
        state.value.groups.filter { it.uuid in uuids }.forEach { replaceGroup(it.copy(order = uuids.indexOf(it.uuid))) }

    /** Removes [group] and, with [deleteApps], its web apps; otherwise they are left in no group. */
    suspend fun removeGroup(group: WebAppGroup, deleteApps: Boolean) {
        val apps = webApps.filter { it.groupUuid == group.uuid }.map { it.uuid }
        if (deleteApps) deleteWebApps(apps) else moveWebAppsToGroup(apps, null)
        io { webAppGroupDao().delete(group.toEntity()) }
        mutableState.value = state.value.run { copy(groups = groups.filter { it.uuid != group.uuid }) }
    }

    suspend fun setGlobalSettings(settings: WebAppSettings) {
        val json = Json.encodeToString(WebAppSettings.serializer(), settings)
        withContext(Dispatchers.IO) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(GLOBAL_SETTINGS, json).commit()
        }
        globalSettings = settings.copy()
    }

    suspend fun pushSubscriptions(): List<PushSubscriptionEntity> = io { pushSubscriptionDao().getAll() }

    suspend fun pushSubscription(instance: String): PushSubscriptionEntity? =
        io { pushSubscriptionDao().getByInstance(instance) }

    suspend fun pushSubscriptionByScope(scope: String): PushSubscriptionEntity? =
        io { pushSubscriptionDao().getByScope(scope) }

    suspend fun pushSubscriptionsForContext(contextId: String): List<PushSubscriptionEntity> =
        io { pushSubscriptionDao().getByContextId(contextId) }

    suspend fun upsertPushSubscription(entity: PushSubscriptionEntity) = io { pushSubscriptionDao().upsert(entity) }

    suspend fun removePushSubscription(instance: String) = io { pushSubscriptionDao().deleteByInstance(instance) }

    /** Saves [proxy], new or changed. */
    suspend fun addProxy(proxy: Proxy) {
        io { proxyDao().upsert(proxy.toEntity()) }
        mutableState.value = state.value.run { copy(proxies = proxies.filter { it.uuid != proxy.uuid } + proxy) }
    }

    /** Removes [proxy]; web apps and groups that name it are left as they are. */
    suspend fun deleteProxy(proxy: Proxy) {
        io { proxyDao().delete(proxy.toEntity()) }
        mutableState.value = state.value.run { copy(proxies = proxies.filter { it.uuid != proxy.uuid }) }
    }

    /** Runs [block] on the database off the main thread. */
    private suspend fun <T> io(block: AppDatabase.() -> T): T = withContext(Dispatchers.IO) { db.block() }

    private fun WebAppEntity.toWebApp() =
        WebApp(baseUrl, title, uuid, isUseContainer, isEphemeralSandbox, order, groupUuid, proxyUuid, settings)

    private fun WebApp.toEntity() =
        WebAppEntity(uuid, baseUrl, title, isUseContainer, isEphemeralSandbox, order, groupUuid, proxyUuid, settings)

    private fun WebAppGroupEntity.toGroup() =
        WebAppGroup(title, uuid, order, isUseContainer, isEphemeralSandbox, proxyUuid, settings)

    private fun WebAppGroup.toEntity() =
        WebAppGroupEntity(uuid, title, order, isUseContainer, isEphemeralSandbox, proxyUuid, settings)

    private fun ProxyEntity.toProxy() = Proxy(uuid, name, type, host, port, username, password, remoteDns, bypassList)

    private fun Proxy.toEntity() = ProxyEntity(uuid, name, type, host, port, username, password, remoteDns, bypassList)

    /** The factory reset: empties the database and the app's settings. */
    suspend fun factoryReset() {
        withContext(Dispatchers.IO) {
            db.close()
            context.deleteDatabase(AppDatabase.NAME)
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit()
            load(context)
        }
    }
}
