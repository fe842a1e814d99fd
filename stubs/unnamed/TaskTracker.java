package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the Play services API manager's record of a client's pending calls (obfuscated there): each call's completion source. */
public class TaskTracker {
    public final Map<CompletionHolder, Boolean> pending = Collections.synchronizedMap(new WeakHashMap<>());
}
