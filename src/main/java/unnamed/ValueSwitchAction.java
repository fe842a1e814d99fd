/*
 * Finishes the value dialog of a switch-with-value row and redraws the row. For kind 0 or 1 it may
 * first store false under the setting's key. In every case it sets the switch from the stored
 * value, rebinds the text row through SettingRowBinder.bindTextRow, and tells binder.callbacks of
 * the setting unless kind is 2. The switch's listener is taken from switchListener at that moment.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * After the value dialog that turning a switch-with-value row on opened ([kind] 0: confirmed, 1:
 * cancelled), keeps the switch on only where a value was given; [kind] 2 shows the row's stored
 * state again.
 */
public final class ValueSwitchAction implements Function0<Unit> {
    public final int kind;
    /**
     * Null for kind 2; invoke reads it only when kind is 0.
     */
    public final Function0 isValueMissing;
    public final WebAppSettings settings;
    public final SettingDefinition setting;
    public final MaterialSwitch switchSetting;
    public final Ref.ObjectRef switchListener;
    public final View rowValue;
    public final View hairlineEntries;
    public final TextView textValue;
    public final Function0 getValue;
    public final SettingRowBinder binder;
    public final MaterialButton btnUndo;

    /**
     * The redraw form, kind 2, which never writes the setting.
     */
    public ValueSwitchAction(WebAppSettings settings, SettingDefinition setting, MaterialSwitch switchSetting,
            Ref.ObjectRef switchListener, View rowValue, View hairlineEntries, TextView textValue, Function0 getValue,
            SettingRowBinder binder, MaterialButton btnUndo) {
        this(null, settings, setting, switchSetting, switchListener, rowValue, hairlineEntries, textValue, getValue, binder,
                btnUndo, 2);
    }

    public ValueSwitchAction(Function0 isValueMissing, WebAppSettings settings, SettingDefinition setting,
            MaterialSwitch switchSetting, Ref.ObjectRef switchListener, View rowValue, View hairlineEntries, TextView textValue,
            Function0 getValue, SettingRowBinder binder, MaterialButton btnUndo, int kind) {
        this.kind = kind;
        this.isValueMissing = isValueMissing;
        this.settings = settings;
        this.setting = setting;
        this.switchSetting = switchSetting;
        this.switchListener = switchListener;
        this.rowValue = rowValue;
        this.hairlineEntries = hairlineEntries;
        this.textValue = textValue;
        this.getValue = getValue;
        this.binder = binder;
        this.btnUndo = btnUndo;
    }

    @Override
    public Unit invoke() {
        // Turned on but left without a value: the switch goes off again.
        if (kind == 1 || (kind == 0 && (Boolean) isValueMissing.invoke())) {
            settings.setValue(setting.getKey(), false);
        }
        // Only a stored Boolean true checks the switch; a missing or non-Boolean value leaves it
        // off.
        Object value = settings.getValue(setting.getKey());
        // The listener is removed first so setChecked does not run the row's handler as if the
        // user had toggled it.
        switchSetting.setOnCheckedChangeListener(null);
        switchSetting.setChecked(value instanceof Boolean && (Boolean) value);
        // A new wrapper around whatever listener the holder has now.
        switchSetting.setOnCheckedChangeListener(new CheckedChangeListener((Function2) switchListener.element, 0));
        SettingRowBinder.bindTextRow(settings, setting, rowValue, hairlineEntries, textValue, getValue, binder, btnUndo);
        // Kind 2 redraws the stored state and changes nothing, so no callback is made.
        if (kind != 2) binder.callbacks.invoke(setting);
        return Unit.INSTANCE;
    }
}
