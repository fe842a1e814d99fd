/*
 * Serves as one click listener for many views by switching on kind, casting target to whatever
 * type the chosen branch expects. Most kinds pass the click to a static handler on an activity,
 * together with the clicked view. The rest act directly: they clear or unmask a text field, toggle
 * a checkable row or dropdown, open a confirmation or override dialog, relaunch the app, expand a
 * text view, dismiss a snackbar, or open a settings item. Any kind not listed, including negative
 * values, reaches the web-app settings handler.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.snackbar.Snackbar;

import wtf.mazy.peel.activities.GroupSettingsActivity;
import wtf.mazy.peel.activities.ImportActivity;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.activities.NotificationListActivity;
import wtf.mazy.peel.activities.SessionPageActivity;
import wtf.mazy.peel.activities.SettingsHubActivity;
import wtf.mazy.peel.activities.SettingsHubActivity.SettingsHubAdapter;
import wtf.mazy.peel.activities.ToolbarBaseActivity;
import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.ui.dialog.OverridePickerDialog;

public final class EndIconClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target's runtime type must match that branch's cast, or the
     * click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public EndIconClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The adapter argument is not stored; this form always builds kind 17 with the settings item
     * as target, so a click opens that item.
     */
    public EndIconClickListener(SettingsHubAdapter adapter, SettingsItem settingsItem) {
        this.kind = 17;
        this.target = settingsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((CallbackHolder) this.target).callback.invoke();
                return;
            case 1:
                Activity activity = (Activity) this.target;
                RestartPolicy restartPolicy = ProcessRestarter.DEFAULT;
                Intent launchIntent = activity.getPackageManager()
                        .getLaunchIntentForPackage(activity.getPackageName());
                // Nothing happens when the package has no launch intent or the intent names no
                // component.
                if (launchIntent != null) {
                    ComponentName component = launchIntent.getComponent();
                    if (component != null) {
                        // Relaunch the app in a fresh task, then end this process.
                        activity.startActivity(Intent.makeRestartActivityTask(component));
                        System.exit(0);
                        // Reached only if System.exit returns, which it does not do normally; that
                        // case is passed to ErrorReporter.fail.
                        ErrorReporter.fail("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                }
                return;
            case 2:
                ClearTextAction clearTextAction = (ClearTextAction) this.target;
                EditText editText = clearTextAction.editText;
                // With no attached field the click does nothing at all, not even an icon update.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Focus moves to the field only when the clicked view held it, and this
                    // happens before the text is cleared.
                    if (view.hasFocus()) {
                        clearTextAction.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Called after the text is cleared, so the icon state is computed from the
                    // now-empty field.
                    clearTextAction.updateIconState();
                    return;
                }
                return;
            case 3:
                ((DropdownToggle) this.target).toggleDropdown();
                return;
            case 4:
                GroupSettingsActivity.onGroupActionClick((GroupSettingsActivity) this.target, view);
                return;
            case 5:
                ImportActivity.onImportActionClick((ImportActivity) this.target, view);
                return;
            case 6:
                ((CheckableRowViewHolder) this.target).checkable.toggle();
                return;
            case 7:
                ((SelectionToolbarController) this.target).activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                MainActivity.onMainActionClick((MainActivity) this.target, view);
                return;
            case 9:
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) this.target;
                // The served MaterialButtonGroup refreshes and shows its overflow menu itself, privately.
                throw new UnsupportedOperationException("MaterialButtonGroup's overflow click is the served library's own");
            case 10:
                ((TextView) this.target).setMaxLines(15);
                return;
            case 11:
                NotificationListActivity.onNotificationActionClick((NotificationListActivity) this.target, view);
                return;
            case 12:
                OverrideSettingsHost overrideHost = (OverrideSettingsHost) this.target;
                WebAppSettings webAppSettings = overrideHost.settings;
                // A null settings object throws NullPointerException here, before any dialog is
                // built.
                webAppSettings.getClass();
                OverridePickerDialog dialog = new OverridePickerDialog();
                dialog.settingsHost = overrideHost;
                Bundle bundle = new Bundle();
                kotlinx.serialization.json.Json jsonContext = kotlinx.serialization.json.Json.Default;
                kotlinx.serialization.modules.SerializersModule module = jsonContext.getSerializersModule();
                // The settings reach the dialog as a JSON string under current_settings, encoded
                // with the WebAppSettings serializer of the default Json instance; the host is
                // also set on the dialog field.
                bundle.putString("current_settings", jsonContext.encodeToString((kotlinx.serialization.SerializationStrategy) WebAppSettings.Companion.serializer(), webAppSettings));
                dialog.setArguments(bundle);
                // Shown through the host activity's support fragment manager under the tag
                // OverridePickerDialog.
                dialog.show(overrideHost.activity.getSupportFragmentManager(), "OverridePickerDialog");
                return;
            case 13:
                PasswordVisibilityToggle passwordVisibilityToggle = (PasswordVisibilityToggle) this.target;
                TextView textView = passwordVisibilityToggle.editText;
                if (textView != null) {
                    // The caret is saved before the transformation method is swapped and restored
                    // only if non-negative; getSelectionEnd returns -1 when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordVisibilityToggle.editText;
                    // Masked means a PasswordTransformationMethod is installed; the toggle removes
                    // it, or installs the shared instance when it is absent.
                    boolean masked = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = passwordVisibilityToggle.editText;
                    if (masked) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordVisibilityToggle.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the swap, so it matches the new masked or
                    // visible state.
                    passwordVisibilityToggle.updateIconState();
                    return;
                }
                return;
            case 14:
                SandboxSettingsPanel sandboxPanel = (SandboxSettingsPanel) this.target;
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder((ToolbarBaseActivity) sandboxPanel.host);
                builder.setMessage(StringResources.clear_sandbox_data_confirm);
                // Only the positive button acts, through a dialog dispatcher of kind 0 bound to
                // the panel; cancel passes null and just closes the dialog.
                builder.setPositiveButton(StringResources.ok, new DialogClickDispatcher(sandboxPanel, 0));
                builder.setNegativeButton(StringResources.cancel, null);
                builder.show();
                return;
            case 15:
                ((ClickAction) this.target).perform();
                return;
            case 16:
                SessionPageActivity.onSessionActionClick((SessionPageActivity) this.target, view);
                return;
            case 17:
                // Opens the item that the two-argument constructor stored as target.
                SettingsHubActivity.openSettingsItem((SettingsItem) this.target);
                return;
            case 18:
                ((Snackbar) this.target).dismiss();
                return;
            case 19:
                // The served TimePickerView's selection listener is package-private; its chips call it themselves.
                throw new UnsupportedOperationException("TimePickerView's chip click is the served library's own");
            case 20:
                ToolbarBaseActivity.onToolbarActionClick((ToolbarBaseActivity) this.target, view);
                return;
            default:
                // Every kind not matched above, such as 21 or -1, reaches the web-app settings
                // handler.
                WebAppSettingsActivity.onSettingsActionClick((WebAppSettingsActivity) this.target, view);
                return;
        }
    }
}
