/*
 * Kotlin function reference that re-renders the entries of a string-list setting. Invoking it
 * passes the stored container, add button, add row, setting and settings object to
 * SettingRowBinder.bindStringListEntries.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class SettingRenderTask
        extends FunctionReferenceImpl
        implements Function0 {
    public final LinearLayout container;
    public final SettingRowBinder rowFactory;
    public final WebAppSettings webAppSettings;
    public final SettingDefinition.StringListSetting setting;
    public final MaterialButton addButton;
    public final View addRow;

    public SettingRenderTask(SettingRowBinder rowFactory, View addRow, LinearLayout container, MaterialButton addButton,
            SettingDefinition.StringListSetting setting, WebAppSettings webAppSettings) {
        // Passes arity 0, the owner class, a name and a signature to FunctionReferenceImpl.
        // Kotlin's reference equality, toString and reflection use these values; rendering itself
        // does not.
        super(0, SettingRowBinder.class, "renderEntries",
                "setupStringList$renderEntries(Landroid/widget/LinearLayout;Lwtf/mazy/peel/ui/settings/SettingRowFactory;Lwtf/mazy/peel/model/WebAppSettings;Lwtf/mazy/peel/model/SettingDefinition$StringListSetting;Lcom/google/android/material/button/MaterialButton;Landroid/view/View;)V", 0);
        this.container = container;
        this.rowFactory = rowFactory;
        this.webAppSettings = webAppSettings;
        this.setting = setting;
        this.addButton = addButton;
        this.addRow = addRow;
    }

    @Override
    public final Object invoke() {
        MaterialButton addButton = this.addButton;
        View addRow = this.addRow;
        SettingRowBinder.bindStringListEntries(this.rowFactory, addRow, this.container, addButton, this.setting, this.webAppSettings);
        return Unit.INSTANCE;
    }
}
