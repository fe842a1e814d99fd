package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * A zero-argument function that re-renders a string map's entries into the layout.
 */
public final class SettingsMapRow extends AdaptedFunctionReference implements Disposable {
    public final SettingRowFactory rowFactory;
    public final WebAppSettings settings;
    public final SettingDefinition.StringMapSetting setting;
    public final MaterialButton button;
    public final LinearLayout layout;

    public SettingsMapRow(SettingRowFactory rowFactory, LinearLayout layout, MaterialButton button, SettingDefinition.StringMapSetting setting, WebAppSettings settings) {
        // The name and signature passed here are only recorded by the base class. invoke does not
        // read them.
        super(0, TraceReflectionCache.class, "renderEntries",
                "setupStringMap$renderEntries(Landroid/widget/LinearLayout;Lwtf/mazy/peel/ui/settings/SettingRowFactory;Lwtf/mazy/peel/model/WebAppSettings;Lwtf/mazy/peel/model/SettingDefinition$StringMapSetting;Lcom/google/android/material/button/MaterialButton;)V", 0);
        this.layout = layout;
        this.rowFactory = rowFactory;
        this.settings = settings;
        this.setting = setting;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Each call redraws from the current settings and always returns Unit.INSTANCE.
        SettingRowFactory.bindStringMapEntries(this.rowFactory, this.layout, this.button, this.setting,
                this.settings);
        return Unit.INSTANCE;
    }
}
