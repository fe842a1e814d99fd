package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

/** A switch's change handed to a settings row's handler (button, checked). [kind] names the row kind. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2 handler;
    public final int kind;

    public CheckedChangeListener(Function2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        handler.invoke(button, isChecked);
    }
}
