package unnamed;

/**
 * Stand-in for guava's ImmutableList as LayoutParamsBuilder names it: m is the empty list, i() starts a builder.
 */
public abstract class u61 extends r61 {
    public static final r61 m = new yj2(new Object[0]);

    public static q61 i() {
        return new q61();
    }
}
