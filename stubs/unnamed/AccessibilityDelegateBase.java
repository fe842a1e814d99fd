package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stand-in for Material's timepicker ClickActionDelegate (package-private in the served library):
 * an accessibility delegate that names the view's click action with a string resource.
 * populateNodeInfo is the node info step under the name the copies override.
 */
public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction;

    public AccessibilityDelegateBase(Context context, int resId) {
        this.clickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(resId));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info.unwrap()));
    }

    /** The node info step under the name TimeAccessibilityDelegate overrides. */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        populateNodeInfo(host, info);
    }

    public void populateNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(clickAction);
    }
}
