package unnamed

import android.content.Context
import org.mozilla.geckoview.StorageController
import wtf.mazy.peel.activities.ExtensionsActivity

/**
 * A suspend body picked by kind: 6 runs a block on the engine's StorageController of the context,
 * 13 installs an extension from a source for ExtensionsActivity.
 */
class SharedCoroutine(private val first: Any?, private val second: Any?, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = when (kind) {
        6 -> invokeWithStorage(first as suspend (StorageController) -> Any?, second as Context)
        else -> installExtensionSource(first as ExtensionsActivity, second as String)
    }
}
