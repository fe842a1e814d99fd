package unnamed;

/**
 * Stand-in for constraintlayout-core's BasicMeasure.Measure as the VirtualLayout and
 * DependencyGraph copies use it: the request (modes and sizes) and the result (measured size,
 * baseline flag, baseline) of one measure. The two copies name the same fields differently:
 * ConstraintSolver horizontalBehavior, verticalBehavior, width, height, measuredHasBaseline,
 * measuredBaseline; ConstraintLayoutBase horizontalMode, verticalMode, horizontalSize,
 * verticalSize, hasBaseline, baseline. The measurer reads the request that was set and fills both
 * results.
 */
public final class BasicMeasureResult {
    public SizeMode horizontalBehavior;
    public SizeMode verticalBehavior;
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;

    public SizeMode horizontalMode;
    public SizeMode verticalMode;
    public int horizontalSize;
    public int verticalSize;
    public boolean hasBaseline;
    public int baseline;
}
