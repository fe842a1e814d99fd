package unnamed;

/**
 * Stand-in for constraintlayout-core's BasicMeasure.Measurer as the VirtualLayout and
 * DependencyGraph copies (ConstraintLayoutBase, ConstraintSolver) hold it: the type of their
 * measurer, which they call as ConstraintLayout's measurer (androidx.constraintlayout.widget.b).
 */
public interface Measurer {
}
