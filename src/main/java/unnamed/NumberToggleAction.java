/*
 * Runs when the switch of a switch-with-number row is flipped. It stores the new checked state
 * under the setting's key. Then it binds the whole row again through
 * SettingRowBinder.bindBooleanWithInt with the same views, so the number input follows the switch.
 * Last, it tells the binder's callbacks which setting changed. A shared guard flag ties each call
 * to the binding that it starts.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** The switch of a switch-with-number row: stores it and shows the number row while it is on. */
public final class NumberToggleAction implements Function2<Object, Object, Unit> {
    public final Ref.BooleanRef guard;
    public final WebAppSettings settings;
    public final SettingDefinition.BooleanWithIntSetting setting;
    public final TextInputEditText editText;
    public final String intKey;
    public final View rowNumberInput;
    public final View hairlineEntries;
    public final SettingRowBinder binder;
    public final MaterialButton btnUndo;
    public final int defaultValue;

    public NumberToggleAction(Ref.BooleanRef guard, WebAppSettings settings, SettingDefinition.BooleanWithIntSetting setting,
            TextInputEditText editText, String intKey, View rowNumberInput, View hairlineEntries, SettingRowBinder binder,
            MaterialButton btnUndo, int defaultValue) {
        this.guard = guard;
        this.settings = settings;
        this.setting = setting;
        this.editText = editText;
        this.intKey = intKey;
        this.rowNumberInput = rowNumberInput;
        this.hairlineEntries = hairlineEntries;
        this.binder = binder;
        this.btnUndo = btnUndo;
        this.defaultValue = defaultValue;
    }

    @Override
    public Unit invoke(Object button, Object checked) {
        // While the guard is false, the switch is being set up by code, not by the user, so
        // nothing is stored.
        if (!guard.element) return Unit.INSTANCE;
        settings.setValue(setting.getKey(), (Boolean) checked);
        // The guard is cleared around the rebind, so any call back into this action during it
        // returns at once instead of storing and rebinding again.
        guard.element = false;
        SettingRowBinder.bindBooleanWithInt(settings, setting, (com.google.android.material.materialswitch.MaterialSwitch) button,
                editText, intKey, rowNumberInput, hairlineEntries, binder, btnUndo, defaultValue);
        guard.element = true;
        // Listeners hear of the change only after the row shows the new state.
        binder.callbacks.invoke(setting);
        return Unit.INSTANCE;
    }
}
