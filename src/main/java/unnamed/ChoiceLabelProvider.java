/*
 * Wraps SettingRowBinder.selectedChoiceIndex as a Function0, so a row reads the current index from
 * the settings each time it is invoked. It does not keep the index from when it was built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** The index of a choice setting's stored value among its values. */
public final class ChoiceLabelProvider implements Function0<Integer> {
    public final WebAppSettings settings;
    public final SettingDefinition.ChoiceSetting setting;

    public ChoiceLabelProvider(WebAppSettings settings, SettingDefinition.ChoiceSetting setting) {
        this.settings = settings;
        this.setting = setting;
    }

    @Override
    public Integer invoke() {
        return SettingRowBinder.selectedChoiceIndex(settings, setting);
    }
}
