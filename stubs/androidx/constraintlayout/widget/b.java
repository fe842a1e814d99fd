package androidx.constraintlayout.widget;

import unnamed.BasicMeasureResult;
import unnamed.ConstraintWidget;
import unnamed.Measurer;
import unnamed.SizeMode;

/**
 * Stand-in for ConstraintLayout's Measurer under the short name that the VirtualLayout and
 * DependencyGraph copies cast their measurer to: measures a widget for a request, a WRAP_CONTENT
 * side at the widget's own size and any other side at the requested size, and reports the widget's
 * baseline. It reads the request that was set (see BasicMeasureResult) and fills both results.
 */
public class b implements Measurer {
    public void b(ConstraintWidget widget, BasicMeasureResult measure) {
        boolean solver = measure.horizontalBehavior != null || measure.verticalBehavior != null;
        SizeMode horizontal = solver ? measure.horizontalBehavior : measure.horizontalMode;
        SizeMode vertical = solver ? measure.verticalBehavior : measure.verticalMode;
        int width = solver ? measure.width : measure.horizontalSize;
        int height = solver ? measure.height : measure.verticalSize;
        measure.measuredWidth = horizontal == SizeMode.WRAP_CONTENT ? widget.getWidth() : width;
        measure.measuredHeight = vertical == SizeMode.WRAP_CONTENT ? widget.getHeight() : height;
        measure.measuredHasBaseline = measure.hasBaseline = widget.needsBaseline || widget.hasBaseline;
        measure.measuredBaseline = measure.baseline = widget.baselineDistance;
    }
}
