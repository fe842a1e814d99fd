package unnamed;

/** Stand-in for constraintlayout-core's analyzer HelperReferences: the run of a helper widget, which follows no anchor of its own. */
public class HelperRun extends WidgetRun {
    public HelperRun(ConstraintWidget widget) {
        super(widget, -1);
    }
}
