package unnamed;

/**
 * Stand-in for constraintlayout-core's HelperWidget as the DependencyGraph copy reads it: a widget
 * that places others (a barrier's type in barrierType) and gets a HelperRun of its own.
 */
public class Helper extends ConstraintWidget {
    public int barrierType;
}
