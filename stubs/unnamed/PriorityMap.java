package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library's table of type priorities (a copy's internal, not served); a type not in it ranks last. */
public final class PriorityMap {
    public static final Map priorities = new HashMap();

    private PriorityMap() {
    }
}
