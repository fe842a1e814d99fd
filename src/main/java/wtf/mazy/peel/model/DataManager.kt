package wtf.mazy.peel.model

import android.content.Context
import kotlinx.coroutines.CompletableDeferred

/** The app's data: web apps, groups, proxies and push subscriptions, loaded once at start. */
object DataManager {
    private val ready = CompletableDeferred<Unit>()
    private var sideEffects: ((List<String>) -> Unit)? = null

    val isReady: Boolean
        get() = ready.isCompleted

    /** Told the uuids of web apps that were deleted, to clean up what lies outside the data. */
    fun setSideEffects(effects: (List<String>) -> Unit) {
        sideEffects = effects
    }

    fun load(context: Context) {
        ready.complete(Unit)
    }

    fun reloadAll() {}

    suspend fun awaitReady() = ready.await()
}
