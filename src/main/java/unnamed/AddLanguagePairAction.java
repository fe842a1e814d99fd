/*
 * Captures a settings row's views, its binder, the add button, a language-pair setting, the
 * settings object and a key, so that a later call with no arguments can pass them all to
 * SettingRowBinder.bindTranslationVisibility. Because it extends Kotlin's FunctionReferenceImpl,
 * it can be handed to any code that expects a Function0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class AddLanguagePairAction extends FunctionReferenceImpl implements Function0 {

    public final View rowView;

    public final View secondView;

    public final SettingRowBinder factory;

    public final MaterialButton addButton;

    public final SettingDefinition.LanguagePairMapSetting pairSetting;

    public final WebAppSettings settings;

    public final String key;

    /**
     * The super call registers arity 0, SettingRowBinder as the owner, and a name and signature
     * for the reference. Every field is final, so each invoke passes exactly the arguments
     * captured here.
     */
    public AddLanguagePairAction(View rowView, View secondView, SettingRowBinder settingRowBinder, MaterialButton materialButton, SettingDefinition.LanguagePairMapSetting languagePairMapSetting, WebAppSettings webAppSettings, String str) {
        super(0, SettingRowBinder.class, "applyAddButtonVisibility", "setupLanguagePairMap$applyAddButtonVisibility(Landroid/view/View;Landroid/view/View;Lwtf/mazy/peel/ui/settings/SettingRowFactory;Lcom/google/android/material/button/MaterialButton;Lwtf/mazy/peel/model/SettingDefinition$LanguagePairMapSetting;Lwtf/mazy/peel/model/WebAppSettings;Ljava/lang/String;)V", 0);
        this.rowView = rowView;
        this.secondView = secondView;
        this.factory = settingRowBinder;
        this.addButton = materialButton;
        this.pairSetting = languagePairMapSetting;
        this.settings = webAppSettings;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        WebAppSettings webAppSettings = this.settings;
        String str = this.key;
        // Arguments go to the binder in the order the constructor received them. The binder's
        // result is dropped and Unit is returned, as a Kotlin Function0 for a unit function
        // requires.
        SettingRowBinder.bindTranslationVisibility(this.rowView, this.secondView, this.factory, this.addButton, this.pairSetting, webAppSettings, str);
        return Unit.INSTANCE;
    }
}
