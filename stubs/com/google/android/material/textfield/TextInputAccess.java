/*
 * Hands TextInputLayout's hidden state to the copied accessibility delegate. Package-private
 * members are called directly. Private fields of the layout, its indicator controller and its
 * start and end compound layouts are read by name through PrivateFields and packed into
 * TextInputStyle or TextInputEndIcon.
 */
package com.google.android.material.textfield;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import unnamed.PrivateFields;
import unnamed.TextInputEndIcon;
import unnamed.TextInputStyle;

/**
 * Reaches TextInputLayout's package-private and private parts that the first commit's
 * TextInputAccessibilityDelegate copy reads: the hint state, the counter overflow description, the
 * caption state of its IndicatorViewController, its StartCompoundLayout's prefix and start icon
 * views, and its end icon delegate's accessibility calls.
 */
public final class TextInputAccess {
    private TextInputAccess() {
    }

    public static boolean hintExpanded(TextInputLayout layout) {
        return layout.isHintExpanded();
    }

    public static CharSequence counterOverflowDescription(TextInputLayout layout) {
        return layout.getCounterOverflowDescription();
    }

    public static TextInputStyle style(TextInputLayout layout) {
        IndicatorViewController controller = (IndicatorViewController) PrivateFields.get(layout, TextInputLayout.class, "indicatorViewController");
        int captionState = (Integer) PrivateFields.get(controller, IndicatorViewController.class, "captionDisplayed");
        return new TextInputStyle(captionState, controller.getHelperTextView(), controller.getHelperText());
    }

    public static TextInputEndIcon startViews(TextInputLayout layout) {
        StartCompoundLayout start = (StartCompoundLayout) PrivateFields.get(layout, TextInputLayout.class, "startLayout");
        return new TextInputEndIcon(start.getPrefixTextView(), (View) PrivateFields.get(start, StartCompoundLayout.class, "startIconView"));
    }

    private static EndIconDelegate endIconDelegate(TextInputLayout layout) {
        return ((EndCompoundLayout) PrivateFields.get(layout, TextInputLayout.class, "endLayout")).getEndIconDelegate();
    }

    public static void endIconNodeInfo(TextInputLayout layout, View host, AccessibilityNodeInfoCompat info) {
        endIconDelegate(layout).onInitializeAccessibilityNodeInfo(host, info);
    }

    public static void endIconPopulate(TextInputLayout layout, View host, AccessibilityEvent event) {
        endIconDelegate(layout).onPopulateAccessibilityEvent(host, event);
    }
}
