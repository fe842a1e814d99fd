package unnamed;

import java.util.ArrayList;

/** Stand-in for guava's ImmutableList.Builder as LayoutParamsBuilder names it: c adds a value, f builds the list. */
public final class q61 {
    private final ArrayList values = new ArrayList();

    public q61 c(Object value) {
        values.add(value);
        return this;
    }

    public yj2 f() {
        return new yj2(values.toArray());
    }
}
