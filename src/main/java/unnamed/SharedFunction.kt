package unnamed

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.StorageController

/** A query of the engine's StorageController picked by kind: 15 asks for every site permission. */
class SharedFunction(private val kind: Int) : (StorageController) -> GeckoResult<*> {
    override fun invoke(controller: StorageController): GeckoResult<*> = controller.allPermissions
}
