package unnamed;

/**
 * Stand-in for constraintlayout-core's HelperWidget as the VirtualLayout copy (ConstraintLayoutBase)
 * extends it: the widgets it lays out (children, the first childCount used) and the container it
 * sits in.
 */
public abstract class LayoutBase extends Helper {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount;
    public ConstraintWidget container;
}
