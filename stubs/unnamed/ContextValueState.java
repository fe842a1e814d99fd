package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Stand-in for kotlinx.coroutines' ThreadState (private in the served library) as ContextFoldFunction's last kind fills
 * it: the context whose thread-context elements it records, each element and the value it saved, and how many so far.
 */
public final class ContextValueState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int count;

    public ContextValueState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
