/*
 * Shifts a view away from a layout position that the caller records in layoutTop and layoutLeft;
 * applyOffsets moves it until its top is layoutTop plus the offset and its left is layoutLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int topAndBottomOffset;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View v = this.view;
        // With layoutTop 100, offset 20 and top 130, the shift is -10, giving top 120.
        final int offsetTop = this.topAndBottomOffset - (v.getTop() - this.layoutTop);
        v.offsetTopAndBottom(offsetTop);
        View v1 = this.view;
        final int offsetLeftAndRight = 0 - (v1.getLeft() - this.layoutLeft);
        v1.offsetLeftAndRight(offsetLeftAndRight);
    }

    public final boolean setTopAndBottomOffset(int offset) {
        if (this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            applyOffsets();
            return true;
        } else {
            return false;
        }
    }

}
