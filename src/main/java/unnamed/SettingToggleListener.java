package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * Handles a setting switch change: stores the value, rebinds the row, and may ask for
 * confirmation.
 */
public final class SettingToggleListener implements SuspendFunction2 {
    public final Disposable condition;
    public final Disposable dependency;
    public final SettingRowFactory factory;
    public final SettingDefinition definition;
    public final WebAppSettings webAppSettings;
    public final MaterialSwitch toggle;
    public final ValueHolder extra;
    public final SuspendFunction2 callback;
    public final View rowView;
    public final View subRowView;
    public final TextView label;
    public final MaterialButton button;

    public SettingToggleListener(WebAppSettings webAppSettings, SettingDefinition setting, Disposable condition, View row,
                                 View sub, TextView labelView, Disposable dependency, SettingRowFactory settingRowFactory,
                                 MaterialButton iconButton, MaterialSwitch switchView, ValueHolder confirmOnToggle, SuspendFunction2 confirmToggleIfNeeded) {
        this.webAppSettings = webAppSettings;
        this.definition = setting;
        this.condition = condition;
        this.rowView = row;
        this.subRowView = sub;
        this.label = labelView;
        this.dependency = dependency;
        this.factory = settingRowFactory;
        this.button = iconButton;
        this.toggle = switchView;
        this.extra = confirmOnToggle;
        this.callback = confirmToggleIfNeeded;
    }

    @Override
    public final Object invoke(Object state, Object isChecked) {
        CompoundButton compoundButton = (CompoundButton) state;
        Boolean checked = (Boolean) isChecked;
        boolean boolValue = checked.booleanValue();
        // The value is saved before the row is rebound, so bindTextRow reads the new state.
        webAppSettings.setValue(definition.getKey(), checked);
        SettingRowFactory factory = this.factory;
        SettingDefinition def = this.definition;
        View row = this.rowView;
        Disposable cond = this.condition;
        MaterialButton btn = this.button;
        SettingRowFactory.bindTextRow(this.webAppSettings, def, row, this.subRowView, this.label, this.dependency, factory, btn);
        // Confirmation is only requested when switching on and the condition returns true.
        // Switching off never asks.
        if (boolValue && ((Boolean) cond.invoke())) {
            // Both actions carry the same row state and differ only in the last argument, 0 or 1.
            // The callback receives both and decides which runs.
            ToggleConfirmAction enable = new ToggleConfirmAction(cond, this.webAppSettings, def, this.toggle, this.extra, row, this.subRowView, this.label, this.dependency, factory, btn, 0);
            ToggleConfirmAction disable = new ToggleConfirmAction(cond, this.webAppSettings, def, this.toggle, this.extra, row, this.subRowView, this.label, this.dependency, factory, btn, 1);
            this.callback.invoke(enable, disable);
        }
        return Unit.INSTANCE;
    }
}
