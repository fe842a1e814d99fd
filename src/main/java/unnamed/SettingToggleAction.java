/*
 * The kind field selects which constructor's fields are used and which invoke runs. Kind 0 is
 * built by the eleven-argument constructor and reads its own fields in the no-argument invoke.
 * Kinds 1 and 2 go through the private constructor, which leaves every field they do not use null
 * or 0, and are run by the two-argument invoke. That method stores the switch state for kind 1 and
 * opens the text dialog for any other kind. Both paths write to the shared WebAppSettings.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * The actions of three kinds of settings rows: kind 0 binds a switch-with-number row again (a
 * Function0), kind 1 stores a boolean row's switch (a Function2 of the switch and its state), kind 2
 * asks for the text of a switch-with-text row (a Function2 of what runs when it is confirmed and
 * when it is cancelled).
 */
public final class SettingToggleAction implements Function0<Unit>, Function2<Object, Object, Unit> {

    /**
     * Always 0 for the first constructor. The other constructors take it from the caller, and
     * invoke(first, second) treats any value other than 1 as the dialog path.
     */
    public final int kind;

    /**
     * The setting used by kinds 1 and 2. For kind 0 it is the same object as setting.
     */
    public final SettingDefinition definition;

    /**
     * Guard flag read by the switch row; only kind 0 sets it, and only the no-argument invoke uses
     * it.
     */
    public final Ref.BooleanRef host;

    public final WebAppSettings settings;

    public final SettingDefinition.BooleanWithIntSetting setting;

    public final MaterialSwitch toggle;

    public final TextInputEditText editor;

    public final String key;

    public final View rowView;

    public final View dividerView;

    public final SettingRowBinder factory;

    public final MaterialButton button;

    /**
     * Passed unchanged to bindBooleanWithInt.
     */
    public final int visibility;

    public SettingToggleAction(Ref.BooleanRef toggleGuard, WebAppSettings webAppSettings, SettingDefinition.BooleanWithIntSetting booleanWithIntSetting, MaterialSwitch materialSwitch, TextInputEditText textInputEditText, String str, View rowView, View dividerView, SettingRowBinder settingRowBinder, MaterialButton materialButton, int i) {
        this.host = toggleGuard;
        this.settings = webAppSettings;
        this.setting = booleanWithIntSetting;
        this.toggle = materialSwitch;
        this.editor = textInputEditText;
        this.key = str;
        this.rowView = rowView;
        this.dividerView = dividerView;
        this.factory = settingRowBinder;
        this.button = materialButton;
        this.visibility = i;
        this.kind = 0;
        this.definition = booleanWithIntSetting;
    }

    /** Kind 1: the switch of a boolean row. */
    public SettingToggleAction(WebAppSettings webAppSettings, SettingDefinition.BooleanSetting booleanSetting, SettingRowBinder settingRowBinder, MaterialButton btnUndo, int kind) {
        this(kind, booleanSetting, webAppSettings, settingRowBinder, btnUndo, null, null);
    }

    /** Kind 2: the text of a switch-with-text row, stored under [stringKey]. */
    public SettingToggleAction(View row, SettingDefinition.BooleanWithStringSetting setting, WebAppSettings webAppSettings, String stringKey, int kind) {
        this(kind, setting, webAppSettings, null, null, row, stringKey);
    }

    /**
     * Only kind 0 sets host, setting, toggle, editor and dividerView, so the no-argument invoke
     * needs an instance of kind 0.
     */
    private SettingToggleAction(int kind, SettingDefinition definition, WebAppSettings webAppSettings, SettingRowBinder binder, MaterialButton button, View row, String key) {
        this.kind = kind;
        this.definition = definition;
        this.settings = webAppSettings;
        this.factory = binder;
        this.button = button;
        this.rowView = row;
        this.key = key;
        this.host = null;
        this.setting = null;
        this.toggle = null;
        this.editor = null;
        this.dividerView = null;
        this.visibility = 0;
    }

    @Override
    public final Unit invoke() {
        Ref.BooleanRef toggleGuard = this.host;
        WebAppSettings webAppSettings = this.settings;
        SettingDefinition.BooleanWithIntSetting booleanWithIntSetting = this.setting;
        MaterialSwitch materialSwitch = this.toggle;
        TextInputEditText textInputEditText = this.editor;
        String str = this.key;
        View rowView = this.rowView;
        View dividerView = this.dividerView;
        SettingRowBinder settingRowBinder = this.factory;
        MaterialButton materialButton = this.button;
        int i = this.visibility;
        // Suppress change callbacks while the row is rebound.
        toggleGuard.element = false;
        SettingRowBinder.bindBooleanWithInt(webAppSettings, booleanWithIntSetting, materialSwitch, textInputEditText, str, rowView, dividerView, settingRowBinder, materialButton, i);
        // Set back to true after the rebind returns; it stays false if bindBooleanWithInt throws.
        toggleGuard.element = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        if (kind == 1) {
            // For kind 1, second is the switch's new state. The value is stored before the button
            // is updated so that updateOverrideButton sees it, and then the callbacks are told
            // which definition changed.
            settings.setValue(definition.getKey(), (Boolean) second);
            factory.updateOverrideButton(button, definition, settings);
            factory.callbacks.invoke(definition);
            return Unit.INSTANCE;
        }
        // For the text kind, first and second are the Function0s to run on confirm and on cancel.
        showTextDialog((Function0) first, (Function0) second);
        return Unit.INSTANCE;
    }

    /** Asks for the text; OK stores it and runs [onConfirm], any other way out runs [onCancel]. */
    private void showTextDialog(Function0 onConfirm, Function0 onCancel) {
        Context context = rowView.getContext();
        ViewGroup container = DialogViews.createVerticalLayout(context);
        TextInputLayout layout = DialogViews.createTextInputLayout(context, definition.getDisplayNameResId(), 0, 0);
        // The field is filled with the value currently stored under key, as single-line text.
        TextInputEditText editText = DialogViews.createTextInputEditText(layout, SettingRowBinder.getStringValue(settings, key), InputType.TYPE_CLASS_TEXT, 1, null);
        container.addView(layout);
        // The dismiss listener runs after every close, OK included. This flag tells them apart: on
        // OK the flag is set, onConfirm runs, and onCancel is skipped; Cancel, back or a tap
        // outside leaves it false, so onCancel runs.
        Ref.BooleanRef confirmed = new Ref.BooleanRef();
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(definition.getDisplayNameResId())
                .setView(container)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    confirmed.element = true;
                    // Surrounding whitespace is trimmed before the text is stored under key.
                    settings.setValue(key, String.valueOf(editText.getText()).trim());
                    onConfirm.invoke();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (!confirmed.element) onCancel.invoke();
        });
        dialog.show();
        // Focus is requested only after show(), once the dialog is on screen.
        editText.requestFocus();
    }
}
