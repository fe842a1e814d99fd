/*
 * Handles a switch change for one setting row. It writes the new value into the web app settings,
 * rebinds the row's text, and then notifies the row binder's callbacks. When the switch was turned
 * on and condition returns true, it instead hands two ValueSwitchAction objects to callback. Most
 * fields are the row's views and helpers, kept so they can be passed into those actions.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class SettingToggleListener implements Function2 {
    /**
     * Must return a Boolean; it is checked only when the switch turns on.
     */
    public final Function0 condition;
    public final Function0 dependency;
    public final SettingRowBinder factory;
    public final SettingDefinition definition;
    public final WebAppSettings webAppSettings;
    public final MaterialSwitch toggle;
    public final Ref.ObjectRef extra;
    public final Function2 callback;
    public final View rowView;
    public final View subRowView;
    public final TextView label;
    public final MaterialButton button;

    public SettingToggleListener(WebAppSettings webAppSettings, SettingDefinition setting, Function0 condition, View row,
                                 View sub, TextView labelView, Function0 dependency, SettingRowBinder settingRowFactory,
                                 MaterialButton iconButton, MaterialSwitch switchView, Ref.ObjectRef confirmOnToggle, Function2 confirmToggleIfNeeded) {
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
        // The value is stored first, so it is already saved when callback or factory.callbacks
        // run.
        webAppSettings.setValue(definition.getKey(), checked);
        SettingRowBinder factory = this.factory;
        SettingDefinition def = this.definition;
        View row = this.rowView;
        Function0 cond = this.condition;
        MaterialButton btn = this.button;
        // Runs after the write, so any read of webAppSettings inside it sees the new value.
        SettingRowBinder.bindTextRow(this.webAppSettings, def, row, this.subRowView, this.label, this.dependency, factory, btn);
        if (boolValue && ((Boolean) cond.invoke())) {
            // The two actions are built from the same views and helpers and differ only in their
            // last argument, 0 or 1.
            ValueSwitchAction enable = new ValueSwitchAction(cond, this.webAppSettings, def, this.toggle, this.extra, row, this.subRowView, this.label, this.dependency, factory, btn, 0);
            ValueSwitchAction disable = new ValueSwitchAction(cond, this.webAppSettings, def, this.toggle, this.extra, row, this.subRowView, this.label, this.dependency, factory, btn, 1);
            // This path returns early, so factory.callbacks is not called here.
            this.callback.invoke(enable, disable);
            return Unit.INSTANCE;
        }
        // Reached when the switch turns off, or turns on while condition returns false.
        factory.callbacks.invoke(def);
        return Unit.INSTANCE;
    }
}
