package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.LocaleListCompat
import com.google.android.material.button.MaterialButton
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.TranslationsController.Language
import org.mozilla.geckoview.TranslationsController.RuntimeTranslation
import org.mozilla.geckoview.TranslationsController.SessionTranslation

/** A translation from one language to another, as normalized tags. */
data class LanguagePair(val from: String, val to: String)

/** What the app's translation settings say: the translator on or off, and the auto-translate pairs (source, or "*", to target). */
class TranslationSettings(val translatorEnabled: Boolean, val autoTranslatePairs: Map<String, String>)

/** The screen that PageTranslator translates for. */
interface TranslationHost {
    val translationScope: CoroutineScope
    var translateButtonActive: Boolean
    val translationLoader: TranslationLoader
    val translationSettings: TranslationSettings
}

/** Shows that a language model loads while a translation waits for it: [show] waits a moment first; [release] hides it. */
class TranslationLoader(private val onShow: () -> Unit, private val onRelease: () -> Unit) {
    suspend fun show() {
        kotlinx.coroutines.delay(300)
        onShow()
    }

    fun release() = onRelease()
}

/** Language tags as the translation code compares them. */
object StringUtils {
    @JvmStatic fun normalize(tag: String): String = tag.trim().replace('_', '-').lowercase(Locale.ROOT)
    @JvmStatic fun equal(a: String, b: String): Boolean = normalize(a) == normalize(b)
    @JvmStatic fun normalizedTag(tag: String): String = normalize(tag)
    @JvmStatic fun languageOnly(tag: String): String = normalize(tag).substringBefore('-')
    @JvmStatic fun displayName(language: Language): String = LanguageNames.displayName(language)
}

/** What the translate dialog shows: the page's language, a target to preselect, and whether "show original" is offered. */
class DialogArgs(val fromCode: String?, val preferredTarget: String?, val showOriginal: Boolean)

/** The engine's translation facts. */
object TranslationRepository {
    suspend fun isEngineAvailable(): Boolean = runCatching { RuntimeTranslation.isTranslationsEngineSupported().await() }.getOrNull() == true

    suspend fun fetchSupport(): RuntimeTranslation.TranslationSupport? = AutoTranslateRules.fetchTranslationSupport()

    /** Languages whose models are on the device. */
    suspend fun installedLanguages(): Set<String> =
        runCatching { RuntimeTranslation.listModelDownloadStates().await() }.getOrNull().orEmpty().filter { it.isDownloaded }.map { StringUtils.normalize(it.language.code) }.toSet()

    /** The first of the user's languages that is not [source], or "". */
    fun resolveLanguage(source: String): String {
        val locales = LocaleListCompat.getAdjustedDefault()
        return (0 until locales.size()).mapNotNull { locales[it]?.language }
            .firstOrNull { it.isNotEmpty() && (source.isEmpty() || StringUtils.languageOnly(source) != it) }.orEmpty()
    }
}

/**
 * Orders languages: kind 6 those of the page's language ([key] a tag) first, kind 8 the installed
 * ([key] a set) first, kinds 7 and 9 by [key] (an order) and then by name.
 */
class LanguageOrder(private val key: Any, private val kind: Int) : Comparator<Language> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Language, b: Language): Int = when (kind) {
        6 -> rank(b) { StringUtils.languageOnly(it.code) == key } - rank(a) { StringUtils.languageOnly(it.code) == key }
        8 -> (key as Collection<String>).let { set -> rank(b) { StringUtils.normalize(it.code) in set } - rank(a) { StringUtils.normalize(it.code) in set } }
        else -> (key as Comparator<Language>).compare(a, b).takeIf { it != 0 } ?: StringUtils.displayName(a).compareTo(StringUtils.displayName(b))
    }
}

private inline fun rank(language: Language, test: (Language) -> Boolean) = if (test(language)) 1 else 0

/** [first], then the installed languages first. */
class LanguageOrderChain(private val first: Comparator<Language>, private val installed: Collection<String>) : Comparator<Language> {
    override fun compare(a: Language, b: Language): Int =
        first.compare(a, b).takeIf { it != 0 } ?: LanguageOrder(installed, 8).compare(a, b)
}

object LanguageIndexer {
    /** Where [code] stands in [languages] (its full tag, else its language), leaving out [source]; -1 if absent. */
    @JvmStatic
    fun indexOf(code: String, source: String?, languages: List<Language>): Int {
        val allowed = { l: Language -> source == null || !StringUtils.equal(l.code, source) }
        val exact = languages.indexOfFirst { StringUtils.equal(it.code, code) && allowed(it) }
        return if (exact >= 0) exact else languages.indexOfFirst { StringUtils.languageOnly(it.code) == StringUtils.languageOnly(code) && allowed(it) }
    }

    /** The pair swapped: (index in [from] of the target, index in [to] of the source); null where either is missing or both are alike. */
    @JvmStatic
    fun matchPair(from: List<Language>, to: List<Language>, toIndex: Ref.IntRef, fromIndex: Ref.IntRef): Pair<Int, Int>? {
        val source = from.getOrNull(fromIndex.element) ?: return null
        val target = to.getOrNull(toIndex.element) ?: return null
        if (StringUtils.equal(source.code, target.code)) return null
        val newFrom = from.indexOfFirst { StringUtils.equal(it.code, target.code) }
        val newTo = to.indexOfFirst { StringUtils.equal(it.code, source.code) }
        return if (newFrom < 0 || newTo < 0) null else newFrom to newTo
    }
}

/** A button that picks one of [items] from a menu: [select] gets the index, the button shows its label, then [changed] runs. */
fun MaterialButton.bindLanguageMenu(items: List<String>, select: (Int) -> Unit, changed: (Int) -> Unit, labels: List<String>) {
    setOnClickListener { view: View ->
        val menu = PopupMenu(view.context, view)
        items.forEachIndexed { i, item -> menu.menu.add(0, i, i, item) }
        menu.setOnMenuItemClickListener { item ->
            select(item.itemId)
            text = labels[item.itemId]
            changed(item.itemId)
            true
        }
        menu.show()
    }
}

/** The dialog's Translate: the chosen pair is translated, its target kept for the next pages. */
class TranslateActionListener(
    private val from: List<Language>, private val fromIndex: Ref.IntRef,
    private val to: List<Language>, private val toIndex: Ref.IntRef,
    private val host: TranslationHost, private val pageTranslator: PageTranslator, private val session: GeckoSession,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val source = from[fromIndex.element].code
        val target = to[toIndex.element].code
        pageTranslator.translatedLanguage = target
        host.translationScope.launch {
            session.sessionTranslation?.translate(source, target, SessionTranslation.TranslationOptions.Builder().downloadModel(true).build())
        }
    }
}

/** The translate dialog's other buttons: kind 5 shows the original page. */
class DialogActionListener(private val kind: Int, private val pageTranslator: PageTranslator, private val session: GeckoSession) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 5) pageTranslator.refreshTranslation(session)
    }
}
