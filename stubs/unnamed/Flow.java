package unnamed;

/**
 * Stand-in for the constraintlayout-core widget that the DependencyGraph copy gives a FlowRun of
 * its own beside its two runs.
 */
public class Flow extends ConstraintWidget {
}
