package unnamed

import java.util.Locale
import org.mozilla.geckoview.TranslationsController

/** How a translation language is named to the user: in the user's own language. */
object LanguageNames {
    @JvmStatic
    fun displayName(language: TranslationsController.Language): String =
        Locale.forLanguageTag(language.code).displayName.ifEmpty { language.code }
}
