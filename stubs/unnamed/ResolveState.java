package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the state a ValueResolver resolves against: the tasks handed to it on the way. */
public class ResolveState {
    public final List<Object> tasks = new ArrayList<>();
}
