/*
 * Builds a dialog with a user name field and a password field, each filled from the stored values
 * under usernameKey and passwordKey, and shows it titled with the setting's name. Both dialog
 * callbacks share one confirmed flag. The OK handler sets the flag, stores both fields and calls
 * onConfirm. The dismiss listener runs on every close, OK included, and calls onCancel only while
 * the flag is still false.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.R;
import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * Asks for the user name and password of a credentials row; OK stores them and runs the first
 * function given, any other way out runs the second.
 */
public final class CredentialsToggleAction implements Function2<Object, Object, Unit> {
    public final View row;
    public final SettingDefinition.BooleanWithCredentialsSetting setting;
    public final WebAppSettings settings;
    public final String usernameKey;
    public final String passwordKey;

    public CredentialsToggleAction(View row, SettingDefinition.BooleanWithCredentialsSetting setting, WebAppSettings settings,
            String usernameKey, String passwordKey) {
        this.row = row;
        this.setting = setting;
        this.settings = settings;
        this.usernameKey = usernameKey;
        this.passwordKey = passwordKey;
    }

    /**
     * onConfirm and onCancel arrive untyped and are cast to Function0 only when called, so each
     * must be a Function0.
     */
    @Override
    public Unit invoke(Object onConfirm, Object onCancel) {
        Context context = row.getContext();
        ViewGroup container = DialogViews.createVerticalLayout(context);
        TextInputLayout userLayout = DialogViews.createTextInputLayout(context, R.string.username, 0, 0);
        TextInputEditText user = DialogViews.createTextInputEditText(userLayout,
                SettingRowBinder.getStringValue(settings, usernameKey), InputType.TYPE_CLASS_TEXT, 1, null);
        // The password box sits settings_item_gap pixels below the user name box.
        TextInputLayout passwordLayout = DialogViews.createTextInputLayout(context, R.string.password,
                context.getResources().getDimensionPixelSize(R.dimen.settings_item_gap), 0);
        TextInputEditText password = DialogViews.createTextInputEditText(passwordLayout,
                SettingRowBinder.getStringValue(settings, passwordKey),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 1, null);
        container.addView(userLayout);
        container.addView(passwordLayout);
        // Without this flag, closing after OK would also run onCancel, because the dismiss
        // listener cannot tell OK from back or cancel.
        Ref.BooleanRef confirmed = new Ref.BooleanRef();
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(setting.getDisplayNameResId())
                .setView(container)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    confirmed.element = true;
                    // Only the user name is trimmed; the password is stored exactly as typed, so
                    // spaces around it are kept.
                    settings.setValue(usernameKey, String.valueOf(user.getText()).trim());
                    settings.setValue(passwordKey, String.valueOf(password.getText()));
                    ((Function0) onConfirm).invoke();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (!confirmed.element) ((Function0) onCancel).invoke();
        });
        dialog.show();
        // Focus goes to the user name field once the dialog is shown.
        user.requestFocus();
        return Unit.INSTANCE;
    }
}
