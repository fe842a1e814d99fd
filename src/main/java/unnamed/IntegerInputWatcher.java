/*
 * Receives each new text of the number field. It parses that text, and for a positive number it
 * stores the value under intKey, refreshes the row's undo button and reports the setting through
 * the binder's callbacks.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** Stores the number typed in a switch-with-number row, once the row is bound ([guard] set). */
public final class IntegerInputWatcher implements Function1<String, Unit> {
    public final Ref.BooleanRef guard;
    public final WebAppSettings settings;
    public final String intKey;
    public final int defaultValue;
    public final SettingRowBinder binder;
    public final MaterialButton btnUndo;
    public final SettingDefinition.BooleanWithIntSetting setting;

    public IntegerInputWatcher(Ref.BooleanRef guard, WebAppSettings settings, String intKey, int defaultValue,
            SettingRowBinder binder, MaterialButton btnUndo, SettingDefinition.BooleanWithIntSetting setting) {
        this.guard = guard;
        this.settings = settings;
        this.intKey = intKey;
        this.defaultValue = defaultValue;
        this.binder = binder;
        this.btnUndo = btnUndo;
        this.setting = setting;
    }

    @Override
    public Unit invoke(String text) {
        // FocusChangeListener lowers this flag around its own setText, so text written by code
        // returns here without being stored.
        if (!guard.element) return Unit.INSTANCE;
        // The text is trimmed before parsing: " 30 " gives 30, while "abc", "" or a number beyond
        // the Int range gives null.
        Integer number = kotlin.text.StringsKt.toIntOrNull(text.trim());
        // A blank or zero number is not stored; leaving the field puts the default back.
        if (number != null && number > 0) {
            settings.setValue(intKey, number);
            binder.updateOverrideButton(btnUndo, setting, settings);
            binder.callbacks.invoke(setting);
        }
        return Unit.INSTANCE;
    }
}
