package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for constraintlayout-core's ConstraintWidgetContainer as the VirtualLayout and
 * DependencyGraph copies use it: a widget with its children and the measurer they are measured by.
 */
public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public Measurer measurer;
}
