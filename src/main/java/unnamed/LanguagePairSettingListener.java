/*
 * Reacts to a language-pair toggle being checked or unchecked in the settings UI: it stores the
 * new checked state, clears the language's targets when the toggle is turned off, and then
 * refreshes the visibility of the targets container, title, subtitle and button. It finishes by
 * notifying the binder's callbacks with the changed setting.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class LanguagePairSettingListener
        implements Function2 {
    public final WebAppSettings webAppSettings;
    public final SettingDefinition.LanguagePairMapSetting setting;
    public final SettingRowBinder rowFactory;
    public final String language;
    public final LinearLayout targetsContainer;
    public final View titleView;
    public final View subtitleView;
    public final MaterialButton toggleButton;

    public LanguagePairSettingListener(SettingRowBinder rowFactory, View titleView, View subtitleView,
            LinearLayout targetsContainer, MaterialButton toggleButton, String language,
            SettingDefinition.LanguagePairMapSetting setting, WebAppSettings webAppSettings) {
        this.webAppSettings = webAppSettings;
        this.setting = setting;
        this.rowFactory = rowFactory;
        this.language = language;
        this.targetsContainer = targetsContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toggleButton = toggleButton;
    }

    @Override
    public final Object invoke(Object button, Object checked) {
        CompoundButton compoundButton = (CompoundButton) button;
        Boolean isChecked = (Boolean) checked;
        boolean bl = isChecked;
        SettingDefinition.LanguagePairMapSetting setting = this.setting;
        String key = setting.getKey();
        WebAppSettings webAppSettings = this.webAppSettings;
        webAppSettings.setValue(key, isChecked);
        String language = this.language;
        LinearLayout targetsContainer = this.targetsContainer;
        // When the toggle is turned off, the language's target list is set to null and its rows
        // are removed, so no stale targets stay stored or on screen.
        if (!bl) {
            webAppSettings.setValue(language, (List) null);
            targetsContainer.removeAllViews();
        }
        // Visibility is recomputed from the settings after the writes above, not from the toggle
        // state. 0 is View.VISIBLE and 8 is View.GONE.
        boolean enabled = SettingRowBinder.isLanguagePairEnabled(webAppSettings, setting);
        targetsContainer.getClass();
        targetsContainer.setVisibility(enabled ? 0 : 8);
        SettingRowBinder.bindTranslationVisibility(this.titleView, this.subtitleView, this.rowFactory, this.toggleButton, setting, webAppSettings, language);
        // Runs last, so listeners see the settings after every update above.
        this.rowFactory.callbacks.invoke(setting);
        return Unit.INSTANCE;
    }
}
