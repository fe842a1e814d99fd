/*
 * Measures the horizontal axis for the copied OrientationHelper by asking layout manager j.
 * Decorated bounds are widened by the left and right margins, and spaces are widths less padding.
 * Both child-bound methods write the transformed box into the one shared cache rect before reading
 * it.
 */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for RecyclerView's horizontal (orientation 0) OrientationHelper under its short name in the first
 * commit's OrientationHelper copy: each measure asks the layout manager.
 */
public final class d extends unnamed.OrientationHelper {
    public d(j layoutManager) {
        super(layoutManager);
    }

    private j manager() {
        return (j) layoutManager;
    }

    private static RecyclerView.LayoutParams params(View view) {
        return (RecyclerView.LayoutParams) view.getLayoutParams();
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedLeft(view) - params.leftMargin;
    }

    @Override
    public int getEnd() {
        return manager().getWidth();
    }

    @Override
    public int getEndAfterPadding() {
        return manager().getWidth() - manager().getPaddingRight();
    }

    @Override
    public int getEndPadding() {
        return manager().getPaddingRight();
    }

    @Override
    public int getMode() {
        return manager().getWidthMode();
    }

    @Override
    public int getModeInOther() {
        return manager().getHeightMode();
    }

    @Override
    public int getStartAfterPadding() {
        return manager().getPaddingLeft();
    }

    @Override
    public int getTotalSpace() {
        return manager().getWidth() - manager().getPaddingLeft() - manager().getPaddingRight();
    }

    @Override
    public int getChildEnd(View view) {
        Rect bounds = (Rect) cache;
        manager().getTransformedBoundingBox(view, true, bounds);
        return bounds.right;
    }

    @Override
    public int getChildStart(View view) {
        Rect bounds = (Rect) cache;
        manager().getTransformedBoundingBox(view, true, bounds);
        return bounds.left;
    }

    @Override
    public void offsetChildren(int offset) {
        manager().offsetChildrenHorizontal(offset);
    }
}
