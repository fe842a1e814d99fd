/*
 * Accessibility delegate that gives a time picker element a spoken content description. Mode 0
 * describes the hour and any other mode describes the minute, each formatted from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class TimeAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Fixed at construction: 0 selects the hour text in onInitializeAccessibilityNodeInfo, and any
     * other value selects the minute text.
     */
    public final int mode;
    public final com.google.android.material.timepicker.e timePicker;

    public TimeAccessibilityDelegate(com.google.android.material.timepicker.e timePicker, Context context, int d, int mode) {
        super(context, d);
        this.mode = mode;
        this.timePicker = timePicker;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        int i = this.mode;
        com.google.android.material.timepicker.e picker = this.timePicker;
        switch (i) {
            case 0:
                // The superclass fills in the node first, and the content description set
                // afterwards replaces whatever it put there.
                super.onInitializeAccessibilityNodeInfo(view, info);
                Resources resources = view.getResources();
                // A format of 1 selects the 24-hour suffix string and any other format selects the
                // regular hour suffix.
                int timeFormatId = picker.m.format == 1 ? MaterialStrings.material_hour_24h_suffix : MaterialStrings.material_hour_suffix;
                int t = picker.m.getDisplayHour();
                // The hour is inserted as plain text, so 7 becomes "7".
                info.setContentDescription(resources.getString(timeFormatId, String.valueOf(t)));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // The minute is inserted as a plain integer, so 5 becomes "5", not "05".
                String minuteFormat = view.getResources().getString(MaterialStrings.material_minute_suffix, String.valueOf(picker.m.minute));
                info.setContentDescription(minuteFormat);
                return;
        }
    }
}
