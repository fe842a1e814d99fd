/*
 * Stores a value into a shared ValueHolder from a callback, with the type chosen at construction
 * deciding how the argument is treated. Types 0 and 1 run identical code: they store the edit text
 * and, when its grandparent view is a TextInputLayout, set that layout's end icon mode to 1. Type
 * 2 turns epoch milliseconds into a UTC LocalDate. Any other type stores a GeckoView choice as is.
 * Every path that completes returns Unit.
 */
package unnamed;

import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;

public final class TextFieldSetter implements Function1 {
    public final int type;
    public final ValueHolder target;

    public TextFieldSetter(ValueHolder holder, int i) {
        this.type = i;
        this.target = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ValueHolder holder = this.target;
        switch (this.type) {
            case 0:
                TextInputEditText textInputEditText = (TextInputEditText) obj;
                holder.value = textInputEditText;
                ViewParent parent = textInputEditText.getParent();
                TextInputLayout textInputLayout = null;
                // The layout is looked for as the grandparent, not the parent. A null parent or a
                // grandparent of another class leaves the icon alone while the edit text is still
                // stored.
                ViewParent parent2 = parent != null ? parent.getParent() : null;
                if (parent2 instanceof TextInputLayout) {
                    textInputLayout = (TextInputLayout) parent2;
                }
                if (textInputLayout != null) {
                    textInputLayout.setEndIconMode(1);
                }
                return unit;
            case 1:
                TextInputEditText textInputEditText2 = (TextInputEditText) obj;
                holder.value = textInputEditText2;
                ViewParent parent3 = textInputEditText2.getParent();
                TextInputLayout textInputLayout2 = null;
                ViewParent parent4 = parent3 != null ? parent3.getParent() : null;
                if (parent4 instanceof TextInputLayout) {
                    textInputLayout2 = (TextInputLayout) parent4;
                }
                if (textInputLayout2 != null) {
                    textInputLayout2.setEndIconMode(1);
                }
                return unit;
            case 2:
                Long l = (Long) obj;
                DateTimeParser dateTimeParser = DateTimeParser.instance;
                // The millis are read in UTC, so for example 86,400,000 ms gives the day after the
                // epoch day whatever the device's time zone.
                LocalDate localDate = Instant.ofEpochMilli(l.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
                holder.value = localDate;
                return unit;
            default:
                // This branch covers every type other than 0, 1 and 2. An argument of another
                // class fails at the cast with ClassCastException before the holder changes.
                GeckoSession.PromptDelegate.ChoicePrompt.Choice element = (GeckoSession.PromptDelegate.ChoicePrompt.Choice) obj;
                holder.value = element;
                return unit;
        }
    }
}
