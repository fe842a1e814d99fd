/*
 * Rebuilds a language-pair row from the stored settings. It empties the pair container and hands
 * every view, the switch listener and the settings to SettingRowBinder.bindLanguagePairSwitch.
 * Because it holds all of them, the rebuild can run later as a no-argument function, without the
 * code that created it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** Shows a language-pair row's stored switch and pairs again. */
public final class LanguagePairToggleAction implements Function0<Unit> {
    public final MaterialSwitch switchTranslator;
    /**
     * This is the switch's change listener, passed through unchanged to the binding.
     */
    public final LanguagePairSettingListener listener;
    public final WebAppSettings settings;
    public final SettingDefinition.LanguagePairMapSetting setting;
    public final LinearLayout container;
    public final View rowAddEntry;
    public final View hairlineEntries;
    public final SettingRowBinder binder;
    public final MaterialButton btnUndo;
    public final String mapKey;

    public LanguagePairToggleAction(MaterialSwitch switchTranslator, LanguagePairSettingListener listener, WebAppSettings settings,
            SettingDefinition.LanguagePairMapSetting setting, LinearLayout container, View rowAddEntry, View hairlineEntries,
            SettingRowBinder binder, MaterialButton btnUndo, String mapKey) {
        this.switchTranslator = switchTranslator;
        this.listener = listener;
        this.settings = settings;
        this.setting = setting;
        this.container = container;
        this.rowAddEntry = rowAddEntry;
        this.hairlineEntries = hairlineEntries;
        this.binder = binder;
        this.btnUndo = btnUndo;
        this.mapKey = mapKey;
    }

    @Override
    public Unit invoke() {
        // The old pair rows are removed first; without this, a rebuild would leave them next to
        // any rows that the binding adds.
        container.removeAllViews();
        SettingRowBinder.bindLanguagePairSwitch(switchTranslator, listener, settings, setting, container, rowAddEntry,
                hairlineEntries, binder, btnUndo, mapKey);
        return Unit.INSTANCE;
    }
}
