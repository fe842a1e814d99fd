/*
 * Opens the value dialog of a switch-with-value row when its value or edit button is clicked. It
 * builds the confirm step, a ValueSwitchAction of kind 0 over the same settings and row views, and
 * hands it to editValue with a DefaultAction(0).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** The value of a switch-with-value row, or its edit button ([kind] 1), clicked: the value dialog opens. */
public final class ValueClickListener implements View.OnClickListener {
    /**
     * Opens the dialog; its first argument runs on confirm.
     */
    public final Function2 editValue;
    public final Function0 isValueMissing;
    public final WebAppSettings settings;
    public final SettingDefinition setting;
    public final MaterialSwitch switchSetting;
    /**
     * A shared holder, read only when the confirm step runs.
     */
    public final Ref.ObjectRef switchListener;
    public final View rowValue;
    public final View hairlineEntries;
    public final TextView textValue;
    public final Function0 getValue;
    public final SettingRowBinder binder;
    public final MaterialButton btnUndo;
    public final int kind;

    public ValueClickListener(Function2 editValue, Function0 isValueMissing, WebAppSettings settings, SettingDefinition setting,
            MaterialSwitch switchSetting, Ref.ObjectRef switchListener, View rowValue, View hairlineEntries, TextView textValue,
            Function0 getValue, SettingRowBinder binder, MaterialButton btnUndo, int kind) {
        this.editValue = editValue;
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
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Editing keeps the switch as it is when cancelled; a confirmed empty value turns it off.
        ValueSwitchAction confirmed = new ValueSwitchAction(isValueMissing, settings, setting, switchSetting, switchListener,
                rowValue, hairlineEntries, textValue, getValue, binder, btnUndo, 0);
        // On confirm, ValueSwitchAction kind 0 asks isValueMissing: true stores false for the
        // setting and unchecks the switch; false keeps the stored value.
        editValue.invoke(confirmed, new DefaultAction(0));
    }
}
