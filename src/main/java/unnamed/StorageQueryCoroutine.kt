package unnamed

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.StorageController

/**
 * Runs a single [StorageController] query and suspends until the resulting
 * [GeckoResult] completes. Any exception during execution is swallowed and
 * an empty list is returned.
 */
internal suspend fun storageQuery(
    controllerValue: StorageController,
    block: StorageController.() -> GeckoResult<*>,
): List<*> = runCatching {
    (GeckoResults.await(controllerValue.block()) as? List<*>) ?: emptyList<Any>()
}.getOrDefault(emptyList<Any>())

/** The query of [block] as a suspend block on a StorageController, for SharedCoroutine kind 6. */
class StorageQueryCoroutine(private val block: (StorageController) -> GeckoResult<*>) :
    suspend (StorageController) -> Any? {
    override suspend fun invoke(controller: StorageController): Any? = storageQuery(controller) { block(this) }
}
