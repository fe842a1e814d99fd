package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for media3's CEA caption helper (a copy's internal): a payload's unread bytes go to each output. */
public final class UtilityFunctions {
    private UtilityFunctions() {
    }

    public static void consumePayload(long timeUs, ByteSlice payload, List<List<byte[]>> outputs) {
        byte[] unread = Arrays.copyOfRange(payload.data, payload.position, payload.data.length);
        payload.position = payload.data.length;
        for (List<byte[]> output : outputs) {
            output.add(unread);
        }
    }

    /**
     * kotlinx-coroutines' updateUndispatchedCompletion as ThreadLocalContinuation's copy calls it: where
     * [context] is marked undispatched, the ThreadLocalContinuation among [continuation]'s callers keeps
     * [oldState] to restore later, and is returned.
     */
    public static ThreadLocalContinuation findThreadLocalContinuation(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldState) {
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) || context.get(UndispatchedMarker.INSTANCE) == null) {
            return null;
        }
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        while (frame != null && !(frame instanceof ThreadLocalContinuation)) {
            frame = frame.getCallerFrame();
        }
        if (frame != null) {
            ((ThreadLocalContinuation) frame).setThreadContext(context, oldState);
        }
        return (ThreadLocalContinuation) frame;
    }
}
