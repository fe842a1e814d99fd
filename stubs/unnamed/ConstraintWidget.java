package unnamed;

/**
 * Stand-in for constraintlayout-core's ConstraintWidget as the VirtualLayout and DependencyGraph
 * copies (ConstraintLayoutBase, ConstraintSolver) use it: size, visibility, the four anchors
 * (anchors is left, right, top, bottom), the dimension behaviors (FIXED until set), match
 * behaviors and percents, ratio, biases, the horizontal and vertical runs (made with the widget)
 * and the chain runs (made by the graph), resolved and invalidated flags, and the baseline. The
 * two copies name the baseline flag and setter differently (needsBaseline / setBaselineDistance,
 * hasBaseline / setBaseline); both setters set the one baseline distance.
 */
public class ConstraintWidget {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, 0);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, 1);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, 2);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, 3);
    public final ConstraintAnchor[] anchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor};
    public final SizeMode[] dimensionBehaviors = {SizeMode.FIXED, SizeMode.FIXED};
    public final HorizontalRun horizontalRun = new HorizontalRun(this);
    public final ChainRun verticalRun = new ChainRun(this);
    public OrientedRun horizontalOrientedRun;
    public OrientedRun verticalOrientedRun;

    public int visibility;
    public boolean resolved;
    public boolean invalidated;
    public int horizontalMatchBehavior;
    public int verticalMatchBehavior;
    public float horizontalMatchPercent = 1.0f;
    public float verticalMatchPercent = 1.0f;
    public float dimensionRatio;
    public int dimensionRatioSide;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public boolean needsBaseline;
    public boolean hasBaseline;
    public int baselineDistance;

    private int width;
    private int height;

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    public void setWidth(int width) {
        this.width = Math.max(0, width);
    }

    public void setHeight(int height) {
        this.height = Math.max(0, height);
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }

    public void setBaseline(int baseline) {
        setBaselineDistance(baseline);
    }

    /** In a horizontal chain: a side connected to an anchor that is connected back to it. */
    public boolean hasHorizontalDependency() {
        return linkedBack(leftAnchor) || linkedBack(rightAnchor);
    }

    public boolean hasVerticalDependency() {
        return linkedBack(topAnchor) || linkedBack(bottomAnchor);
    }

    private static boolean linkedBack(ConstraintAnchor anchor) {
        return anchor.target != null && anchor.target.target == anchor;
    }
}
