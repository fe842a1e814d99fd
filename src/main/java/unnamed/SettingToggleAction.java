package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class SettingToggleAction implements Disposable {

    public final ToggleGuard host;

    public final WebAppSettings settings;

    public final SettingDefinition.BooleanWithIntSetting setting;

    public final MaterialSwitch toggle;

    public final TextInputEditText editor;

    public final String key;

    public final View rowView;

    public final View dividerView;

    public final SettingRowBinder factory;

    public final MaterialButton button;

    public final int visibility;

    public SettingToggleAction(ToggleGuard toggleGuard, WebAppSettings webAppSettings, SettingDefinition.BooleanWithIntSetting booleanWithIntSetting, MaterialSwitch materialSwitch, TextInputEditText textInputEditText, String str, View rowView, View dividerView, SettingRowBinder settingRowBinder, MaterialButton materialButton, int i) {
        this.host = toggleGuard;
        this.settings = webAppSettings;
        this.setting = booleanWithIntSetting;
        this.toggle = materialSwitch;
        this.editor = textInputEditText;
        this.key = str;
        this.rowView = rowView;
        this.dividerView = dividerView;
        this.factory = settingRowBinder;
        this.button = materialButton;
        this.visibility = i;
    }

    @Override // unnamed.Disposable
    public final Object invoke() {
        ToggleGuard toggleGuard = this.host;
        WebAppSettings webAppSettings = this.settings;
        SettingDefinition.BooleanWithIntSetting booleanWithIntSetting = this.setting;
        MaterialSwitch materialSwitch = this.toggle;
        TextInputEditText textInputEditText = this.editor;
        String str = this.key;
        View rowView = this.rowView;
        View dividerView = this.dividerView;
        SettingRowBinder settingRowBinder = this.factory;
        MaterialButton materialButton = this.button;
        int i = this.visibility;
        // Suppress change callbacks while the row is rebound.
        toggleGuard.enabled = false;
        SettingRowBinder.bindBooleanWithInt(webAppSettings, booleanWithIntSetting, materialSwitch, textInputEditText, str, rowView, dividerView, settingRowBinder, materialButton, i);
        toggleGuard.enabled = true;
        return UnitValue.INSTANCE;
    }
}
