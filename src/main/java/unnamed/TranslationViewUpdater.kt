/*
 * Fetches translation support and, if any is returned, fills the container with language-pair
 * rows. It then binds the translate views' visibility and passes the support to the optional
 * callback. A null fetch leaves the views untouched and skips the callback.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import org.mozilla.geckoview.TranslationsController
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.WebAppSettings

class TranslationViewUpdater(
    private val `$onChanged`: ((TranslationsController.RuntimeTranslation.TranslationSupport) -> Unit)?,
    private val `$container`: LinearLayout,
    private val binder: SettingRowBinder,
    private val `$settings`: WebAppSettings,
    private val `$key`: String,
    private val `$languagePairSetting`: SettingDefinition.LanguagePairMapSetting,
    private val `$tl`: View,
    private val `$translateFromBtn`: View,
    private val `$translateToBtn`: MaterialButton,
) : ExecuteCoroutine() {
    override suspend fun invokeSuspend() {
        val ts = AutoTranslateRules.fetchTranslationSupport()
        // A null result ends the coroutine without touching any view.
        if (ts != null) {
            SettingRowBinder.addLanguagePairEntries(`$container`, binder, `$settings`, `$key`,
                `$languagePairSetting`, `$tl`, `$translateFromBtn`, `$translateToBtn`, ts
            )
            // Visibility is bound only after the entries have been added.
            SettingRowBinder.bindTranslationVisibility(`$tl`, `$translateFromBtn`, binder,
                `$translateToBtn`, `$languagePairSetting`, `$settings`, `$key`
            )
            // The callback gets the same support object used to build the rows, and only after
            // both binding steps.
            `$onChanged`?.invoke(ts)
        }
    }
}
