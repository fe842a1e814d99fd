/*
 * Acts as a one-argument Kotlin function reference that takes an entered string. It forwards the
 * string, along with the captured row binder, settings, list setting, layout, button and view, to
 * SettingRowBinder.addStringListEntry. It always returns Unit, and the captured values are fixed
 * at construction, so each instance adds entries to one specific list row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class StringListEntryAction extends FunctionReferenceImpl implements Function1 {
    public final MaterialButton $this_setupStringList;
    public final LinearLayout $this_setupStringList2;
    public final View $view;
    public final SettingRowBinder this$0;
    public final WebAppSettings $settings;
    public final SettingDefinition.StringListSetting $setting;

    public StringListEntryAction(SettingRowBinder settingRowFactory, View view, LinearLayout linearLayout, MaterialButton materialButton, SettingDefinition.StringListSetting stringListSetting, WebAppSettings webAppSettings) {
        // These super arguments give the reference's arity (1), owner, name and signature. invoke
        // itself never reads them.
        super(1, SettingRowBinder.class, "addEntry", "setupStringList$addEntry(Lwtf/mazy/peel/ui/settings/SettingRowFactory;Lwtf/mazy/peel/model/WebAppSettings;Lwtf/mazy/peel/model/SettingDefinition$StringListSetting;Landroid/widget/LinearLayout;Lcom/google/android/material/button/MaterialButton;Landroid/view/View;Ljava/lang/String;)V", 0);
        this.this$0 = settingRowFactory;
        this.$settings = webAppSettings;
        this.$setting = stringListSetting;
        this.$this_setupStringList2 = linearLayout;
        this.$this_setupStringList = materialButton;
        this.$view = view;
    }

    public final Object invoke(Object obj) {
        String str = (String) obj;
        // getClass() is a null check, so a null string throws before any entry is added.
        str.getClass();
        // Arguments are passed in a different order than the constructor took them: layout, then
        // button, then view, then the string.
        SettingRowBinder.addStringListEntry(this.this$0, this.$settings, this.$setting, this.$this_setupStringList2, this.$this_setupStringList, this.$view, str);
        return Unit.INSTANCE;
    }
}
