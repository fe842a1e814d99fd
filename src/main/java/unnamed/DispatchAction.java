/*
 * Packs four unrelated one-argument callbacks into one Function1 and picks the behaviour by the
 * opcode given at construction. The three captured objects are cast to whatever the chosen branch
 * expects, and the call argument supplies the last input. The caller must pair each opcode with
 * captures of the matching types, or invoke fails with a ClassCastException. Branches 1 to 3
 * return kotlin.Unit, while branch 0 and the default branch return whatever the delegated static
 * method returns.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.checkbox.MaterialCheckBox;

import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.browser.BaseSessionHost;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;

public final class DispatchAction implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final int opcode;
    public final Object second;
    public final Object third;

    public DispatchAction(int opcode, Object first, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        int opcode = this.opcode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Opcode 0 forwards a permission choice together with two checkboxes, and any opcode other
        // than 0 to 3 falls through to the settings-row builder.
        switch (opcode) {
            case 0:
                return BaseSessionHost.onPermissionDialogResult((PermissionCallback) first, (MaterialCheckBox) second, (MaterialCheckBox) third, (PermissionPolicy) arg);
            case 1: {
                AppCompatActivity activity = (AppCompatActivity) first;
                String text = (String) second;
                String extra = (String) third;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) arg;
                // The getClass calls act as null checks, so a null callback or text throws
                // NullPointerException before any coroutine is launched.
                onDone.getClass();
                text.getClass();
                // The task starts on the activity's scope with default start, and onDone is handed
                // to the task instead of being called here.
                kotlinx.coroutines.BuildersKt.launch(LifecycleScopes.scopeOf(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityTextTask(text, activity, onDone, extra, null));
                return unit;
            }
            case 2: {
                WebApp webApp = (WebApp) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                String text = (String) third;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) arg;
                onDone.getClass();
                DialogUtils2.openWebApp(webApp, activity, text);
                // Dispose runs only after the web app is opened. If that throws, dispose is skipped.
                onDone.invoke();
                return unit;
            }
            case 3: {
                WebAppSettings settings = (WebAppSettings) first;
                String key = (String) second;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) third;
                String value = (String) arg;
                // The incoming string is null-checked before the setting is written, and onDone
                // runs only after setValue returns.
                value.getClass();
                settings.setValue(key, value);
                onDone.invoke();
                return unit;
            }
            default:
                return WebAppSettingsActivity.addSettingRow((wtf.mazy.peel.model.SettingDefinition) first, (WebAppSettingsActivity) second, (WebApp) third, (LinearLayout) arg);
        }
    }
}
