package unnamed;

/** Stand-in for constraintlayout-core's analyzer ChainRun: the run the DependencyGraph copy gives a chained widget along one orientation. */
public class OrientedRun extends WidgetRun {
    public OrientedRun(ConstraintWidget widget, int orientation) {
        super(widget, orientation);
    }
}
