package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for the reflection cache of androidx.tracing's Trace (private there): the hidden
 * android.os.Trace.asyncTraceEnd method once looked up, and the app's trace tag, that tracing
 * before API 29 hands to it.
 */
public final class TraceReflectionCache {
    /** android.os.Trace.TRACE_TAG_APP. */
    public static final long traceTag = 1L << 12;
    public static Method asyncTraceEnd;

    private TraceReflectionCache() {}
}
