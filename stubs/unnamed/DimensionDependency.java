package unnamed;

/**
 * Stand-in for constraintlayout-core's analyzer DimensionDependency: a run's size node, with the
 * wrap size the graph measured (fixedValue) before the size is resolved.
 */
public class DimensionDependency extends DependencyNode {
    public int fixedValue;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
