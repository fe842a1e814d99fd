/*
 * Invoked with the index the user picked, it stores the value at that index in the settings. It
 * then refreshes the undo button against the new value and hands the changed setting to the
 * binder's callbacks.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** Stores the value at the index the user picked for a choice setting. */
public final class ChoiceSelectionListener implements Function1<Integer, Unit> {
    public final WebAppSettings settings;
    public final SettingDefinition.ChoiceSetting setting;
    public final SettingRowBinder binder;
    public final MaterialButton btnUndo;
    public final int kind;

    public ChoiceSelectionListener(WebAppSettings settings, SettingDefinition.ChoiceSetting setting, SettingRowBinder binder,
            MaterialButton btnUndo, int kind) {
        this.settings = settings;
        this.setting = setting;
        this.binder = binder;
        this.btnUndo = btnUndo;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        // The index must lie within getValues(); one out of range throws before anything is
        // stored.
        settings.setValue(setting.getKey(), setting.getValues()[index]);
        binder.updateOverrideButton(btnUndo, setting, settings);
        binder.callbacks.invoke(setting);
        return Unit.INSTANCE;
    }
}
