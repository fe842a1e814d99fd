package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * Three small functions of the settings rows, by [kind]: 3 shows a boolean row's stored value on
 * its switch again, 5 shows a choice row's stored value on its button again, 6 gives the index of
 * a language pair's source among the source languages it may still take.
 */
public final class DelegatingTask implements Function0<Object> {
    public final int kind;
    public final Object view;
    public final Object values;
    public final WebAppSettings settings;
    public final Object setting;
    public final Object extra;

    public DelegatingTask(MaterialSwitch switchSetting, WebAppSettings settings, SettingDefinition.BooleanSetting setting,
            SettingToggleAction listener, int kind) {
        this(kind, switchSetting, null, settings, setting, listener);
    }

    public DelegatingTask(MaterialButton button, ArrayList shortOptions, WebAppSettings settings,
            SettingDefinition.ChoiceSetting setting, int kind) {
        this(kind, button, shortOptions, settings, setting, null);
    }

    public DelegatingTask(Ref.ObjectRef fromHolder, ArrayList fromCodes, SettingRowBinder binder, WebAppSettings settings,
            String mapKey) {
        this(6, fromHolder, fromCodes, settings, mapKey, binder);
    }

    private DelegatingTask(int kind, Object view, Object values, WebAppSettings settings, Object setting, Object extra) {
        this.kind = kind;
        this.view = view;
        this.values = values;
        this.settings = settings;
        this.setting = setting;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                MaterialSwitch switchSetting = (MaterialSwitch) view;
                SettingDefinition.BooleanSetting booleanSetting = (SettingDefinition.BooleanSetting) setting;
                Object value = settings.getValue(booleanSetting.getKey());
                // The listener is taken off while the switch is set, so showing the value stores nothing.
                switchSetting.setOnCheckedChangeListener(null);
                switchSetting.setChecked(value instanceof Boolean && (Boolean) value);
                switchSetting.setOnCheckedChangeListener(new CheckedChangeListener((SettingToggleAction) extra, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                List labels = (List) values;
                int index = SettingRowBinder.selectedChoiceIndex(settings, (SettingDefinition.ChoiceSetting) setting);
                ((MaterialButton) view).setText((CharSequence) labels.get(index));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Ref.ObjectRef fromHolder = (Ref.ObjectRef) view;
                ArrayList codes = SettingRowBinder.excludeExistingKeys((ArrayList) values, settings, (String) setting, fromHolder);
                return Math.max(codes.indexOf(fromHolder.element), 0);
            }
        }
    }
}
