package unnamed

import android.content.Context
import org.mozilla.geckoview.WebExtension

/**
 * The recommended extensions that the extensions screen offers (TaskCoroutine case 3). No list of
 * them is in the code: [source] is where one is handed in; without it, fetching fails (null).
 */
object RecommendedExtensions {
    @JvmField
    var source: (suspend (Context) -> MutableList<WebExtension>?)? = null

    suspend fun fetch(context: Context): MutableList<WebExtension>? = source?.invoke(context)
}
