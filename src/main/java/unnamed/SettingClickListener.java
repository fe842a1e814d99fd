/*
 * A click handler whose kind picks what a tap does on a settings row. Kind 0 runs a stored
 * function, then passes a setting and a view to an OverrideMode callback. Kind 1 removes one key
 * from a string-map setting and kind 2 or more removes one string from a string-list setting. Both
 * write the result back to WebAppSettings and then call a refresh function. The four Object fields
 * hold each kind's arguments and are cast back in onClick, so each kind depends on the field
 * layout its constructor used.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The row binder is not kept. Kind 1 needs a StringMapSetting in second, and any other
     * non-zero kind needs a StringListSetting.
     */
    public SettingClickListener(SettingRowBinder settingRowFactory, WebAppSettings webAppSettings, SettingDefinition settingDefinition, String str, Function0 onChanged, int i) {
        this.kind = i;
        this.first = webAppSettings;
        this.second = settingDefinition;
        this.third = str;
        this.fourth = onChanged;
    }

    /**
     * Always kind 0. Case 0 in onClick reads the fields in this constructor's order.
     */
    public SettingClickListener(Function0 disposable, SettingsMode handler, SettingDefinition settingDefinition, View view) {
        this.kind = 0;
        this.first = disposable;
        this.second = handler;
        this.third = settingDefinition;
        this.fourth = view;
    }

    public final void onClick(View view) {
        int i = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Function0 disposable = (Function0) first;
                SettingsMode handler = (SettingsMode) second;
                SettingDefinition settingDefinition = (SettingDefinition) third;
                View view2 = (View) fourth;
                // The stored function runs before the callback. The callback gets the view
                // captured here, not the view passed to onClick.
                disposable.invoke();
                ((OverrideMode) handler).callback.invoke(settingDefinition, view2);
                return;
            case 1:
                // Remove one entry from a string map setting
                WebAppSettings webAppSettings = (WebAppSettings) first;
                SettingDefinition.StringMapSetting stringMapSetting = (SettingDefinition.StringMapSetting) second;
                String str = (String) third;
                Function0 refresh = (Function0) fourth;
                Map<String, String> stringMap = SettingRowBinder.getStringMap(webAppSettings, stringMapSetting.getKey());
                // A missing map counts as empty, so the write below stores an empty map.
                if (stringMap == null) {
                    stringMap = MapsKt.emptyMap();
                }
                // Removal works on a copy in insertion order, so the stored map and the read-only
                // empty map are never changed. For example, {a=1, b=2} minus "a" becomes {b=2}.
                Map updated = new LinkedHashMap<>(stringMap);
                updated.remove(str);
                webAppSettings.setValue(stringMapSetting.getKey(), updated);
                // The refresh runs only after the new value is written, so the redrawn row shows
                // the removal.
                refresh.invoke();
                return;
            default:
                // Remove one entry from a string list setting
                WebAppSettings webAppSettings2 = (WebAppSettings) first;
                SettingDefinition.StringListSetting stringListSetting = (SettingDefinition.StringListSetting) second;
                String str2 = (String) third;
                Function0 listRefresh = (Function0) fourth;
                List<String> stringList = SettingRowBinder.getStringList(webAppSettings2, stringListSetting.getKey());
                if (stringList == null) {
                    stringList = CollectionsKt.emptyList();
                }
                // Kotlin's minus removes only the first match, so ["x", "y", "x"] minus "x" gives
                // ["y", "x"].
                webAppSettings2.setValue(stringListSetting.getKey(), CollectionsKt.minus(stringList, str2));
                listRefresh.invoke();
                return;
        }
    }
}
