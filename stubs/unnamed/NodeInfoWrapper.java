package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Core's AccessibilityNodeInfoCompat under the name TimeAccessibilityDelegate uses (over the same platform node). */
public class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    @SuppressWarnings("deprecation")
    public NodeInfoWrapper(Object info) {
        super(info);
    }
}
