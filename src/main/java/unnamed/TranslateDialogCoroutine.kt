/*
 * Builds and shows the translate dialog, stopping with an error message if the engine is
 * unavailable, no language support is returned or either sorted list is empty. Source and target
 * indices live in two Ref.IntRef holders that the menu callbacks, the swap listener and the
 * translate listener share, so a change made in one place is seen by the others. The source is
 * preselected from the page language and the target comes from a fallback chain. A neutral
 * show-original button is added only when dialogArgs.showOriginal is set.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoSession
import wtf.mazy.peel.R
import wtf.mazy.peel.browser.BaseSessionHost

// Shows the translate dialog once the engine state, the language catalog and the installed languages are known.
internal suspend fun BaseSessionHost.showTranslateDialog(
    session: GeckoSession,
    pageTranslator: PageTranslator,
    dialogArgs: DialogArgs,
) {
    // Each early return shows a message and builds no dialog.
    if (!TranslationRepository.isEngineAvailable()) {
        DialogUtils.showMessage(this, R.string.translate_error_engine_unavailable, emptyArray<Any>(), true)
        return
    }
    val support = TranslationRepository.fetchSupport()
    if (support == null) {
        DialogUtils.showMessage(this, R.string.translate_error_languages_unavailable, emptyArray<Any>(), true)
        return
    }
    val installed = TranslationRepository.installedLanguages()
    val locale = dialogArgs.fromCode?.let(StringUtils::languageOnly).orEmpty()
    val from = support.fromLanguages.orEmpty()
        .sortedWith(LanguageOrder(LanguageOrderChain(LanguageOrder(locale, 6), installed), 7))
    val to = support.toLanguages.orEmpty().sortedWith(LanguageOrder(LanguageOrder(installed, 8), 9))
    // This check comes after sorting; with an empty list, the name lookups by index further down
    // would fail.
    if (from.isEmpty() || to.isEmpty()) {
        DialogUtils.showMessage(this, R.string.translate_error_languages_unavailable, emptyArray<Any>(), true)
        return
    }
    val view: View = layoutInflater.inflate(R.layout.item_language_pair_entry, null)
    val fromButton = view.requireViewById<MaterialButton>(R.id.btnLanguageFrom)
    val toButton = view.requireViewById<MaterialButton>(R.id.btnLanguageTo)
    val swap = view.requireViewById<MaterialButton>(R.id.btnLanguageArrow)
    // The remove button is hidden because the dialog edits a single pair.
    view.requireViewById<MaterialButton>(R.id.btnRemoveEntry).visibility = View.GONE
    val horizontal = resources.getDimensionPixelSize(R.dimen.dialog_content_horizontal_padding)
    view.setPadding(
        horizontal,
        resources.getDimensionPixelSize(R.dimen.dialog_content_top_padding),
        horizontal,
        0,
    )
    val fromCode = dialogArgs.fromCode
    // Preselect the page language: exact tag first, then the bare language, else the first entry.
    val fromSelectedIndex =
        Ref.IntRef().apply {
            element = if (fromCode != null) {
                val fullTag = StringUtils.normalizedTag(fromCode)
                var index = from.indexOfFirst { StringUtils.normalizedTag(it.code) == fullTag }
                if (index < 0) {
                    val language = StringUtils.languageOnly(fromCode)
                    index = from.indexOfFirst { StringUtils.languageOnly(it.code) == language }
                    // If neither the full tag nor the bare language matches, index 0 selects the
                    // first entry of the sorted list.
                    if (index < 0) index = 0
                }
                index
            } else {
                0
            }
        }
    // Index holders let the lambdas and listeners below read and change the selection after this
    // function returns.
    val toSelectedIndex = Ref.IntRef()
    val detectedFromCode = from.elementAtOrNull(fromSelectedIndex.element)?.code
    val preferredTarget = dialogArgs.preferredTarget
    // -1 marks no usable target and sends control into the fallback chain.
    var resolvedTarget = if (preferredTarget != null) LanguageIndexer.indexOf(preferredTarget, detectedFromCode, to) else -1

    // The fallback order is the preferred target, then the language resolveLanguage gives for the
    // source (a blank result counts as none), then the first target that differs from the source,
    // then 0. For example, with to = [en, de], source en and no other match, index 1 (de) is
    // chosen.
    if (preferredTarget == null || resolvedTarget < 0) {
        val fallbackCode = TranslationRepository.resolveLanguage(detectedFromCode.orEmpty())
        resolvedTarget = if (fallbackCode.isBlank()) -1
        else LanguageIndexer.indexOf(fallbackCode, detectedFromCode, to)
        if (resolvedTarget < 0) {
            resolvedTarget = to.indexOfFirst { it.code != detectedFromCode }
            if (resolvedTarget < 0) resolvedTarget = 0
        }
    }
    toSelectedIndex.element = resolvedTarget
    val fromNames = from.map(StringUtils::displayName)
    val toNames = to.map(StringUtils::displayName)

    fromButton.text = fromNames[fromSelectedIndex.element]
    toButton.text = toNames[toSelectedIndex.element]
    // The first callback stores the chosen index; the second re-checks matchPair and enables swap
    // only when it returns a pair.
    fromButton.bindLanguageMenu(
        fromNames,
        { i -> fromSelectedIndex.element = i },
        { _ -> swap.isEnabled = LanguageIndexer.matchPair(from, to, toSelectedIndex, fromSelectedIndex) != null },
        fromNames,
    )
    toButton.bindLanguageMenu(
        toNames,
        { i -> toSelectedIndex.element = i },
        { _ -> swap.isEnabled = LanguageIndexer.matchPair(from, to, toSelectedIndex, fromSelectedIndex) != null },
        toNames,
    )
    swap.isClickable = true
    swap.isFocusable = true
    swap.contentDescription = getString(R.string.translate_swap_languages)
    // Swap starts enabled only if matchPair finds a pair for the preselected indices.
    swap.isEnabled = LanguageIndexer.matchPair(from, to, toSelectedIndex, fromSelectedIndex) != null
    swap.setOnClickListener(
        RangeClickListener(
            fromSelectedIndex,
            toSelectedIndex,
            fromButton,
            fromNames,
            toButton,
            toNames,
            from,
            to,
            swap,
        ),
    )
    AlertDialog.Builder(this)
        .setTitle(R.string.translate_dialog_title)
        .setView(view)
        .setPositiveButton(
            R.string.translate_action,
            TranslateActionListener(from, fromSelectedIndex, to, toSelectedIndex, this, pageTranslator, session),
        )
        .setNegativeButton(R.string.cancel, null)
        .apply {
            if (dialogArgs.showOriginal) {
                setNeutralButton(R.string.translate_show_original, DialogActionListener(5, pageTranslator, session))
            }
        }
        .show()
}
