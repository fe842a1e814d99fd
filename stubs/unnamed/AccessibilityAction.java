package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Core's AccessibilityNodeInfoCompat.AccessibilityActionCompat with the command it runs (private in
 * the served class), as AccessibilityDelegateCompat reads actions from a view's tag.
 */
public class AccessibilityAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public final ViewCommand command;
    public final Class commandArgumentClass;

    public AccessibilityAction(int actionId, CharSequence label, ViewCommand command, Class commandArgumentClass) {
        super(actionId, label);
        this.command = command;
        this.commandArgumentClass = commandArgumentClass;
    }
}
