/*
 * A Function2 fold step over coroutine context elements, with kind choosing among ten behaviours.
 * These cover joining element texts, merging an element into a context while keeping any
 * interceptor last, detecting copyable thread-context elements, plain plus, DialogUtils2.combine,
 * counting, and locating ThreadContextElements or saving their values into a ContextValueState.
 * Each call gets the running accumulator and the next element. The caller must pass the types the
 * chosen kind expects, or a cast fails.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.ThreadContextElement;

public final class ContextFoldFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ContextFoldFunction(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 0:
                String str = (String) acc;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                // The getClass() calls throw NullPointerException on a null accumulator or
                // element.
                str.getClass();
                contextElement.getClass();
                // Starting from "", element A gives "A", and then element B gives "A, B".
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            case 1:
                CoroutineContext context = (CoroutineContext) acc;
                CoroutineContext.Element element2 = (CoroutineContext.Element) element;
                context.getClass();
                element2.getClass();
                // Adds the element while keeping any interceptor at the end.
                CoroutineContext remaining = context.minusKey(element2.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        element = new CombinedContext(remaining, element2);
                    } else {
                        CoroutineContext left = remaining.minusKey(interceptorKey);
                        element = left == empty ? new CombinedContext(element2, interceptor) : new CombinedContext(new CombinedContext(left, element2), interceptor);
                    }
                }
                return element;
            case 2:
                boolean zBooleanValue = ((Boolean) acc).booleanValue();
                CoroutineContext.Element flagElement = (CoroutineContext.Element) element;
                // Once the flag is true it stays true for the rest of the fold.
                return Boolean.valueOf(zBooleanValue || flagElement instanceof CopyableThreadContextElement);
            case 3:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            case 4:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            case 5:
                return DialogUtils2.combine(acc, element);
            case 6:
                // Ignores the element and adds one, so a fold that starts from 0 counts the
                // elements.
                return Integer.valueOf(((Integer) acc).intValue() + 1);
            case 7:
                CoroutineContext.Element current = (CoroutineContext.Element) element;
                if (current instanceof ThreadContextElement) {
                    // Trace from 0: the first ThreadContextElement replaces 0 with that element.
                    // The next one finds a non-Integer, so it treats the depth as 1 and yields 2,
                    // and a third yields 3. The result is the element itself when exactly one
                    // exists, otherwise their count. Other elements leave the accumulator
                    // unchanged.
                    Integer num = (Integer) (!(acc instanceof Integer) ? null : acc);
                    int depth = num != null ? num.intValue() : 1;
                    acc = 0 == depth ? current : Integer.valueOf(depth + 1);
                }
                return acc;
            case 8:
                ThreadContextElement found = (ThreadContextElement) acc;
                CoroutineContext.Element candidate = (CoroutineContext.Element) element;
                // Keeps the first ThreadContextElement found; the accumulator stays null until one
                // appears.
                return found != null ? found : candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null;
            default:
                ContextValueState state = (ContextValueState) acc;
                CoroutineContext.Element entry = (CoroutineContext.Element) element;
                if (entry instanceof ThreadContextElement) {
                    ThreadContextElement valueElement = (ThreadContextElement) entry;
                    // Only ThreadContextElements are recorded. The state's arrays must have a slot
                    // for each of them, or an index runs past the end.
                    CoroutineContext stateContext = state.context;
                    // Stores the element and its current value in the next free slot.
                    Object value = valueElement.updateThreadContext(stateContext);
                    // The value and its element share index i, so values[i] belongs to
                    // elements[i], and count then points at the next free slot.
                    Object[] array = state.values;
                    int i = state.count;
                    array[i] = value;
                    ThreadContextElement[] elements = state.elements;
                    state.count = i + 1;
                    elements[i] = valueElement;
                }
                return state;
        }
    }
}
