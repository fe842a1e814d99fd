package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** Stand-in for customview's ViewDragHelper under the merged classes' name: whether it is still settling a view, its edge size (o) and a smooth slide of a view (r). */
public final class DragHelper {
    public final ViewDragHelper helper;
    public final int o;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
        this.o = helper.getEdgeSize();
    }

    public boolean r(View view, int left, int top) {
        return helper.smoothSlideViewTo(view, left, top);
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
