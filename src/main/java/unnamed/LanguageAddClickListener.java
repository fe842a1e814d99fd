/*
 * Each click builds a LanguagePairCallback from the row's views and settings and runs it with the
 * engine's translation support. That support comes from the shared AutoTranslateRules.support when
 * it is set. Otherwise a coroutine on the binder's scope runs TranslationViewUpdater, which is
 * given a function that runs the same callback with whatever support it passes in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.mozilla.geckoview.TranslationsController;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * The add row of a language-pair row: adds a pair, once the engine has told which languages it
 * translates (fetched first where it has not yet).
 */
public final class LanguageAddClickListener implements View.OnClickListener {
    public final SettingRowBinder binder;
    public final View rowAddEntry;
    public final View hairlineEntries;
    public final LinearLayout container;
    public final MaterialButton btnUndo;
    public final String mapKey;
    public final SettingDefinition.LanguagePairMapSetting setting;
    public final WebAppSettings settings;

    public LanguageAddClickListener(SettingRowBinder binder, View rowAddEntry, View hairlineEntries, LinearLayout container,
            MaterialButton btnUndo, String mapKey, SettingDefinition.LanguagePairMapSetting setting, WebAppSettings settings) {
        this.binder = binder;
        this.rowAddEntry = rowAddEntry;
        this.hairlineEntries = hairlineEntries;
        this.container = container;
        this.btnUndo = btnUndo;
        this.mapKey = mapKey;
        this.setting = setting;
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        LanguagePairCallback addPair = new LanguagePairCallback(binder, rowAddEntry, hairlineEntries, container, btnUndo, mapKey,
                setting, settings);
        TranslationsController.RuntimeTranslation.TranslationSupport support = AutoTranslateRules.support;
        // When the support is already known, the pair is added at once, on this thread.
        if (support != null) {
            addPair.invoke(support);
        } else {
            // launch returns right away, so on this path the pair is added only later, once the
            // coroutine supplies the support.
            BuildersKt.launch(binder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TranslationViewUpdater(loaded -> { addPair.invoke(loaded); return kotlin.Unit.INSTANCE; }, container, binder, settings, mapKey, setting,
                            rowAddEntry, hairlineEntries, btnUndo));
        }
        // This is reached on both paths, whether or not the pair has been added yet.
        binder.callbacks.invoke(setting);
    }
}
