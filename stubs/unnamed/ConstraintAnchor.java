package unnamed;

/**
 * Stand-in for constraintlayout-core's ConstraintAnchor as the DependencyGraph copy
 * (ConstraintSolver) reads it: one side of a widget (owner, side 0 left, 1 right, 2 top, 3 bottom),
 * the anchor it is connected to (target, null when free) and the margin.
 */
public final class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final int side;
    public ConstraintAnchor target;
    public int margin;

    public ConstraintAnchor(ConstraintWidget owner, int side) {
        this.owner = owner;
        this.side = side;
    }

    /** The dependency node of the owner's run that this side moves: the start or end of its horizontal or vertical run. */
    public DependencyNode node() {
        WidgetRun run = side < 2 ? owner.horizontalRun : owner.verticalRun;
        return side % 2 == 0 ? run.start : run.end;
    }
}
