package unnamed;

/** Stand-in for constraintlayout-core's analyzer HorizontalWidgetRun: a widget's horizontal run. */
public class HorizontalRun extends WidgetRun {
    public HorizontalRun(ConstraintWidget widget) {
        super(widget, 0);
    }
}
