/*
 * Abstract base for measuring and shifting child views along one layout axis; subclasses supply
 * that axis's start, end, size and padding values. There are two setups. One wraps a LayoutHost,
 * starting with lastTotalSpace 0 and a LayoutCache. The other wraps a recycler layout manager,
 * starting with the Integer.MIN_VALUE sentinel and a Rect. create picks the subclass for an
 * orientation.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final Object cache;
    public int lastTotalSpace;
    public final Object layoutManager;

    public OrientationHelper(LayoutHost host) {
        // With this constructor lastTotalSpace starts at 0 rather than the sentinel, so
        // getTotalSpaceChange reports the whole current total space until the field is updated.
        this.lastTotalSpace = 0;
        this.cache = new LayoutCache();
        this.layoutManager = host;
    }

    public OrientationHelper(androidx.recyclerview.widget.j layoutManager) {
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.cache = new Rect();
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper create(androidx.recyclerview.widget.j layoutManager, int orientation) {
        // Orientation 0 builds androidx.recyclerview.widget.d and 1 builds
        // androidx.recyclerview.widget.e. Any other value goes to failIllegalArgumentMessage, and
        // null is returned if that call comes back.
        if (orientation != 0) {
            if (orientation == 1) {
                return new androidx.recyclerview.widget.e(layoutManager);
            }
            GeckoResultHelper.failIllegalArgumentMessage("invalid orientation");
            return null;
        }
        return new androidx.recyclerview.widget.d(layoutManager);
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public int getTotalSpaceChange() {
        // Integer.MIN_VALUE means no total space has been recorded, giving 0. Otherwise the result
        // is the change since the recorded value: 800 recorded and 1000 now gives 200, while 1200
        // recorded and 1000 now gives -200.
        if (Integer.MIN_VALUE == this.lastTotalSpace) {
            return 0;
        }
        return getTotalSpace() - this.lastTotalSpace;
    }

    public abstract int getChildEnd(View view);

    public abstract int getChildStart(View view);

    public abstract void offsetChildren(int offset);
}
