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

    /** Whether the engine translates at all (it lists languages). */
    suspend fun isSupported(): Boolean = fetchTranslationSupport()?.fromLanguages?.isNotEmpty() == true

    /** The target for a page in [language]: its own pair (full tag, then language), else the "*" pair; none into the same language. */
    fun findTarget(pairs: Map<String, String>, language: String): String? {
        val target = pairs.entries.firstOrNull { StringUtils.equal(it.key, language) }?.value
            ?: pairs.entries.firstOrNull { it.key != "*" && StringUtils.languageOnly(it.key) == StringUtils.languageOnly(language) }?.value
            ?: pairs["*"]
        return target?.takeIf { StringUtils.languageOnly(it) != StringUtils.languageOnly(language) }
    }
}
