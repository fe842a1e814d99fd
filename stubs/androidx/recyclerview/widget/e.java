/*
 * Measures the vertical axis for the copied OrientationHelper by asking layout manager j.
 * Decorated bounds are widened by the top and bottom margins, and spaces are heights less padding.
 * Both child-bound methods write the transformed box into the one shared cache rect before reading
 * it.
 */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for RecyclerView's vertical (orientation 1) OrientationHelper under its short name in the first
 * commit's OrientationHelper copy: each measure asks the layout manager.
 */
public final class e extends unnamed.OrientationHelper {
    public e(j layoutManager) {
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
        return manager().getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = params(view);
        return manager().getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public int getEnd() {
        return manager().getHeight();
    }

    @Override
    public int getEndAfterPadding() {
        return manager().getHeight() - manager().getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        return manager().getPaddingBottom();
    }

    @Override
    public int getMode() {
        return manager().getHeightMode();
    }

    @Override
    public int getModeInOther() {
        return manager().getWidthMode();
    }

    @Override
    public int getStartAfterPadding() {
        return manager().getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        return manager().getHeight() - manager().getPaddingTop() - manager().getPaddingBottom();
    }

    @Override
    public int getChildEnd(View view) {
        Rect bounds = (Rect) cache;
        manager().getTransformedBoundingBox(view, true, bounds);
        return bounds.bottom;
    }

    @Override
    public int getChildStart(View view) {
        Rect bounds = (Rect) cache;
        manager().getTransformedBoundingBox(view, true, bounds);
        return bounds.top;
    }

    @Override
    public void offsetChildren(int offset) {
        manager().offsetChildrenVertical(offset);
    }
}
