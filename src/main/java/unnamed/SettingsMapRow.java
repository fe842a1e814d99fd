/*
 * A no-argument Kotlin function object that re-renders a string map setting's entries when
 * invoked. It calls SettingRowBinder.bindStringMapEntries with the row binder, layout, button,
 * setting and settings captured at construction.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class SettingsMapRow extends AdaptedFunctionReference implements Function0 {
    public final SettingRowBinder rowFactory;
    public final WebAppSettings settings;
    public final SettingDefinition.StringMapSetting setting;
    public final MaterialButton button;
    public final LinearLayout layout;

    public SettingsMapRow(SettingRowBinder rowFactory, LinearLayout layout, MaterialButton button, SettingDefinition.StringMapSetting setting, WebAppSettings settings) {
        // Hands AdaptedFunctionReference the arity, owning class, name, JVM signature and flags
        // that describe the referenced function; invoke below makes the actual call.
        super(0, SettingRowBinder.class, "renderEntries",
                "setupStringMap$renderEntries(Landroid/widget/LinearLayout;Lwtf/mazy/peel/ui/settings/SettingRowFactory;Lwtf/mazy/peel/model/WebAppSettings;Lwtf/mazy/peel/model/SettingDefinition$StringMapSetting;Lcom/google/android/material/button/MaterialButton;)V", 0);
        this.layout = layout;
        this.rowFactory = rowFactory;
        this.settings = settings;
        this.setting = setting;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Returns Unit, as a Function0 standing for a Unit function must.
        SettingRowBinder.bindStringMapEntries(this.rowFactory, this.layout, this.button, this.setting,
                this.settings);
        return Unit.INSTANCE;
    }
}
