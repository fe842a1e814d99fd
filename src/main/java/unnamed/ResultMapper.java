/*
 * Declares mapping a value with a continuation and unwrapping a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultMapper {
    Object map(Continuation continuation, Object obj);

    Object unwrap(Object obj);
}
