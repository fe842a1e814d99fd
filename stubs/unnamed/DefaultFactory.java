package unnamed;

import java.util.ArrayList;

/** Stand-in for the factory of ComponentDelegate variant 27's delegate: a fresh list. */
public final class DefaultFactory {
    private DefaultFactory() {
    }

    public static Object create() {
        return new ArrayList<>();
    }
}
