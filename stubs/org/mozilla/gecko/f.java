package org.mozilla.gecko;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a GeckoView engine-internal task under its short name (not served): the failures it collected (b). */
public final class f {
    public final List<Throwable> b = new ArrayList<>();
}
