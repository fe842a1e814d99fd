/*
 * Gives the hour or minute view of a time picker a spoken description built from the picker's
 * current value; kind 0 describes the hour and any other kind the minute. Each call runs the base
 * population first and then replaces the content description with the caption, a space and the
 * formatted value.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class TimePickerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int kind;
    public final Resources resources;
    public final TimePickerModel picker;

    public TimePickerAccessibilityDelegate(Context context, int resId, Resources resources, TimePickerModel picker, int kind) {
        super(context, resId);
        this.kind = kind;
        this.resources = resources;
        this.picker = picker;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void populateNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int suffixRes;
        int kind = this.kind;
        TimePickerModel timePickerModel = this.picker;
        Resources resources = this.resources;
        switch (kind) {
            case 0:
                super.populateNodeInfo(view, accessibilityNodeInfoCompat);
                StringBuilder hourText = new StringBuilder().append(resources.getString(MaterialStrings.material_timepicker_hour)).append(" ");
                // Format 1 selects the 24-hour suffix string, and any other format uses the plain
                // hour suffix. The number comes from hourForDisplay.
                if (timePickerModel.format == 1) {
                    suffixRes = MaterialStrings.material_hour_24h_suffix;
                } else {
                    suffixRes = MaterialStrings.material_hour_suffix;
                }
                // The suffix string is read from the view's resources with the value as its only
                // format argument, while the caption comes from the stored resources.
                hourText.append(view.getResources().getString(suffixRes, String.valueOf(timePickerModel.hourForDisplay())));
                accessibilityNodeInfoCompat.setContentDescription(hourText.toString());
                return;
            default:
                super.populateNodeInfo(view, accessibilityNodeInfoCompat);
                StringBuilder minuteText = new StringBuilder().append(resources.getString(MaterialStrings.material_timepicker_minute)).append(" ");
                // The minute is formatted straight from the picker's minute field with the single
                // minute suffix string.
                minuteText.append(view.getResources().getString(MaterialStrings.material_minute_suffix, String.valueOf(timePickerModel.minute)));
                accessibilityNodeInfoCompat.setContentDescription(minuteText.toString());
                return;
        }
    }
}
