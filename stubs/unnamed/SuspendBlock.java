package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for a compiled suspend block (a Kotlin suspend lambda of a receiver) that Room's connection executors run and continuation frames spill. */
public interface SuspendBlock extends Function2<Object, Continuation<Object>, Object> {
}
