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

    /** The served action's platform action (package-private there), read as ViewAccessibilityDelegate removes it. */
    public final Object action = PrivateFields.get(this, AccessibilityNodeInfoCompat.AccessibilityActionCompat.class, "mAction");

    public static final AccessibilityAction ACTION_FOCUS = new AccessibilityAction(AccessibilityNodeInfoCompat.ACTION_FOCUS, null);
    public static final AccessibilityAction ACTION_CLEAR_FOCUS = new AccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLEAR_FOCUS, null);

    /** An action with no command (ViewAccessibilityDelegate's calendar toggle click). */
    public AccessibilityAction(int actionId, CharSequence label) {
        this(actionId, label, null, null);
    }
}
