package unnamed;

/**
 * Untyped four-argument function: arguments and result are Objects, so callers cast.
 */
public interface QuadFunction extends kotlin.Function
{
    /**
     * Calculates and returns a value based on the arguments.
     *
     * @param a the first argument
     * @param b the second argument
     * @param c the third argument
     * @param d the fourth argument
     * @return The calculated value
     */
    public Object apply(Object a, Object b, Object c, Object d);
}
