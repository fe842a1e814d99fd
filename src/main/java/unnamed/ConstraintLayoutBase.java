/*
 * Holds padding, minimum measures and measured size for a layout widget, and measures children
 * through a measurer found on a container. measureChild fills the reusable measureState with the
 * requested modes and sizes and hands it to the measurer. It then copies width, height and
 * baseline from measureState onto the child. invalidateChildren sets the invalidated flag on every
 * filled child slot.
 */
package unnamed;

public abstract class ConstraintLayoutBase extends LayoutBase {
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int minWidthMeasure;
    public int minHeightMeasure;
    public boolean needsMeasure;
    public int measuredWidth;
    public int measuredHeight;

    public Measurer measurer;

    /**
     * One result object is reused for every measureChild call, so its contents are overwritten
     * each time and are valid only until the next call.
     */
    public final BasicMeasureResult measureState;

    public ConstraintLayoutBase() {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.minWidthMeasure = 0;
        this.minHeightMeasure = 0;
        this.needsMeasure = false;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.measureState = new BasicMeasureResult();
        this.measurer = null;
    }

    public abstract void onLayout(int l, int t, int r, int b);

    public final void invalidateChildren() {
        // Only the first childCount slots are visited; null slots are skipped rather than failing.
        for (int i=0; i<this.childCount; i++) {
            final ConstraintWidget constraintWidget = this.children[i];
            if (constraintWidget != null) {
                constraintWidget.invalidated = true;
            }
        }
    }

    public final void measureChild(ConstraintWidget constraintWidget, SizeMode horizontalDimensionMode,
            int horizontalDimension, SizeMode verticalDimensionMode, int verticalDimension) {
        // take the measurer from the parent container until one is found
        while (this.measurer == null) {
            // The container is cast to ConstraintWidgetContainer, so a container of any other
            // widget type throws ClassCastException here.
            ConstraintWidget parent = this.container;
            if (parent == null) {
                break;
            }
            this.measurer = ((ConstraintWidgetContainer)parent).measurer;
        }
        final BasicMeasureResult measureResult = measureState;
        measureResult.horizontalMode = horizontalDimensionMode;
        measureResult.verticalMode = verticalDimensionMode;
        measureResult.horizontalSize = horizontalDimension;
        measureResult.verticalSize = verticalDimension;
        ((androidx.constraintlayout.widget.b) this.measurer).b(constraintWidget, measureResult);
        constraintWidget.setWidth(measureResult.measuredWidth);
        constraintWidget.setHeight(measureResult.measuredHeight);
        constraintWidget.hasBaseline = measureResult.hasBaseline;
        constraintWidget.setBaseline(measureResult.baseline);
    }
}
