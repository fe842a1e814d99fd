package unnamed;

/**
 * Stand-in for constraintlayout-core's analyzer VerticalWidgetRun under the name the DependencyGraph
 * copy gives it: a widget's vertical run with its baseline node (chainNode) and, for a widget with a
 * baseline, the baseline's size node (baselineDimension, made by apply()).
 */
public class ChainRun extends WidgetRun {
    public final DependencyNode chainNode = new DependencyNode(this);
    public DimensionDependency baselineDimension;

    public ChainRun(ConstraintWidget widget) {
        super(widget, 1);
    }

    @Override
    public void reset() {
        super.reset();
        chainNode.clear();
        baselineDimension = null;
    }

    @Override
    public void apply() {
        super.apply();
        if (widget.needsBaseline || widget.hasBaseline) {
            baselineDimension = new DimensionDependency(this);
            chainNode.follow(start, widget.baselineDistance);
        }
    }
}
