package unnamed;

/** Stand-in for the constraintlayout-core analyzer run that the DependencyGraph copy adds for a Flow widget, which follows no anchor of its own. */
public class FlowRun extends WidgetRun {
    public FlowRun(ConstraintWidget widget) {
        super(widget, -1);
    }
}
