package unnamed;

import java.util.Set;

/** Stand-in for Guava's value set of an immutable bimap (the inverse's key set). */
public final class ValueSetView extends ImmutableSetView {
    public ValueSetView(Set values) {
        super(values);
    }
}
