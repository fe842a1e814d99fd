package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.mozilla.geckoview.TranslationsController

/** The languages that the engine translates between, fetched once and then kept in [support]. */
object AutoTranslateRules {
    @JvmField
    var support: TranslationsController.RuntimeTranslation.TranslationSupport? = null

    /** The engine's translation languages; null where it cannot tell them. */
    suspend fun fetchTranslationSupport(): TranslationsController.RuntimeTranslation.TranslationSupport? {
        support?.let { return it }
        val fetched = suspendCancellableCoroutine { continuation ->
            TranslationsController.RuntimeTranslation.listSupportedLanguages()
                .accept({ continuation.resume(it) }, { continuation.resume(null) })
        }
        support = fetched
        return fetched
    }
}
