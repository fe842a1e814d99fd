package unnamed;

import android.os.Bundle;

import androidx.media3.session.CommandButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3-session's CommandButton as ControllerCallbackAdapter names it: the served CommandButton,
 * bundled for a controller, and a button list cut down for a controller of an older interface version.
 */
public final class ActionButton {
    public final CommandButton button;

    public ActionButton(CommandButton button) {
        this.button = button;
    }

    /** The served CommandButton's bundle; its fields are the same for every interface version. */
    public Bundle toBundle(int controllerVersion) {
        return button.toBundle();
    }

    /**
     * The buttons an older controller is sent, in order: at most max of them, leaving out a button meant for the
     * back or forward slot where that slot is not allowed.
     */
    public static List adaptForLegacy(List buttons, boolean backAllowed, boolean forwardAllowed, int max) {
        List<ActionButton> kept = new ArrayList<>();
        for (Object each : buttons) {
            ActionButton actionButton = (ActionButton) each;
            int slot = actionButton.button.slots.isEmpty() ? CommandButton.SLOT_OVERFLOW : actionButton.button.slots.get(0);
            if ((slot == CommandButton.SLOT_BACK && !backAllowed) || (slot == CommandButton.SLOT_FORWARD && !forwardAllowed)) {
                continue;
            }
            if (kept.size() == max) {
                break;
            }
            kept.add(actionButton);
        }
        return kept;
    }
}
