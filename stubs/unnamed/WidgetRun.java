package unnamed;

/**
 * Stand-in for constraintlayout-core's analyzer WidgetRun as the DependencyGraph copy
 * (ConstraintSolver) uses it: a widget's run along one orientation (0 horizontal, 1 vertical, -1 for
 * runs of no axis), its start, end and size nodes, the dimension and match behavior the graph gives
 * it, its group, and a helper value. apply() links its start and end to the anchors the widget is
 * connected to; reset() drops the links and the group.
 */
public class WidgetRun {
    public final ConstraintWidget widget;
    public final int orientation;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public final DimensionDependency dimension = new DimensionDependency(this);
    public SizeMode dimensionBehavior;
    public int matchBehavior;
    public RunGroup group;
    public int helperValue;

    public WidgetRun(ConstraintWidget widget, int orientation) {
        this.widget = widget;
        this.orientation = orientation;
    }

    public void reset() {
        group = null;
        start.clear();
        end.clear();
        dimension.clear();
    }

    public void apply() {
        if (orientation < 0) {
            return;
        }
        ConstraintAnchor first = orientation == 0 ? widget.leftAnchor : widget.topAnchor;
        ConstraintAnchor second = orientation == 0 ? widget.rightAnchor : widget.bottomAnchor;
        if (first.target != null) {
            start.follow(first.target.node(), first.margin);
        }
        if (second.target != null) {
            end.follow(second.target.node(), -second.margin);
        }
    }

    /** The resolved size, or 0 while the size is unresolved. */
    public long getLength() {
        return dimension.resolved ? dimension.value : 0;
    }
}
