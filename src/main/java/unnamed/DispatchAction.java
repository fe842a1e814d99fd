package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.checkbox.MaterialCheckBox;

import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.browser.BaseSessionHost;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * One class serves several callbacks. opcode selects the branch, and the types of first, second
 * and third depend on it. A mismatch throws ClassCastException.
 */
public final class DispatchAction implements SuspendBlock {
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
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0:
                return BaseSessionHost.onPermissionDialogResult((PermissionCallback) first, (MaterialCheckBox) second, (MaterialCheckBox) third, (PermissionPolicy) arg);
            case 1: {
                AppCompatActivity activity = (AppCompatActivity) first;
                String text = (String) second;
                String extra = (String) third;
                Disposable onDone = (Disposable) arg;
                // A null arg or null text throws before anything is launched.
                onDone.getClass();
                text.getClass();
                CoroutineBuilders.launch(LifecycleScopes.scopeOf(activity), null, null, new ActivityTextTask(text, activity, onDone, extra, null), 3);
                return unit;
            }
            case 2: {
                WebApp webApp = (WebApp) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                String text = (String) third;
                Disposable onDone = (Disposable) arg;
                onDone.getClass();
                WebAppHelper.apply(webApp, activity, text, 8);
                // Dispose runs only after apply returns. If apply throws, dispose is skipped.
                onDone.dispose();
                return unit;
            }
            case 3: {
                WebAppSettings settings = (WebAppSettings) first;
                String key = (String) second;
                Disposable onDone = (Disposable) third;
                String value = (String) arg;
                // A null value is rejected before the setting is written.
                value.getClass();
                settings.setValue(key, value);
                onDone.dispose();
                return unit;
            }
            // Every opcode other than 0 to 3 ends up here.
            default:
                return WebAppSettingsActivity.addSettingRow((SettingEntry) first, (WebAppSettingsActivity) second, (WebApp) third, (LinearLayout) arg);
        }
    }
}
