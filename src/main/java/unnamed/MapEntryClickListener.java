/*
 * Lets one key-value entry of a map setting be edited from its row. A click opens the entry dialog
 * filled with the entry's current key and value. The dialog's answer replaces that entry in the
 * settings, redraws the rows through refresh and then reports the changed setting to the binder's
 * callbacks.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** An entry of a map row clicked: its key and value are edited in the entry dialog. */
public final class MapEntryClickListener implements View.OnClickListener {
    public final SettingRowBinder binder;
    public final View row;
    public final SettingDefinition.StringMapSetting setting;
    public final String key;
    public final String value;
    public final WebAppSettings settings;
    public final Function0 refresh;

    public MapEntryClickListener(SettingRowBinder binder, View row, SettingDefinition.StringMapSetting setting, String key,
            String value, WebAppSettings settings, Function0 refresh) {
        this.binder = binder;
        this.row = row;
        this.setting = setting;
        this.key = key;
        this.value = value;
        this.settings = settings;
        this.refresh = refresh;
    }

    @Override
    public void onClick(View view) {
        // The dialog uses the row's context, not the clicked view's.
        SettingRowBinder.showStringMapEntryDialog(row.getContext(), setting, key, value, (newKey, newValue) -> {
            // The old key captured when the row was bound goes along with the new pair, so a
            // renamed key still finds the entry it replaces.
            SettingRowBinder.replaceMapEntry(settings, setting.getKey(), key, (String) newKey, (String) newValue);
            refresh.invoke();
            binder.callbacks.invoke(setting);
            return Unit.INSTANCE;
        });
    }
}
