package unnamed;

import java.util.AbstractList;

/** Stand-in for guava's ImmutableCollection as LayoutParamsBuilder names it: a read-only list of values. */
public abstract class r61 extends AbstractList {
}
