package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/**
 * Kind 0 answers a file prompt; any other kind ends an asynchronous trace section.
 */
public final class CallbackDispatcher implements UnaryFunction {
    public final int kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    public CallbackDispatcher(Object primary, boolean flag, Object secondary, Object tertiary, int i) {
        this.kind = i;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Object result;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        boolean flag = this.flag;
        Object primary = this.primary;
        switch (i) {
            case 0:
                GeckoSession.PromptDelegate.FilePrompt filePrompt = (GeckoSession.PromptDelegate.FilePrompt) primary;
                GeckoResult geckoResult = (GeckoResult) secondary;
                Context context = (Context) tertiary;
                Uri[] selectedFiles = (Uri[]) obj;
                // An already completed prompt is left alone, so this path completes the result at
                // most once.
                if (!filePrompt.isComplete()) {
                    // A null or empty selection dismisses the prompt instead of confirming it.
                    if (selectedFiles != null && selectedFiles.length != 0) {
                        // With flag set, all files are confirmed; otherwise only the first one is.
                        if (flag) {
                            geckoResult.complete(filePrompt.confirm(context, selectedFiles));
                        } else {
                            Uri selectedFile = selectedFiles[0];
                            geckoResult.complete(filePrompt.confirm(context, selectedFile));
                        }
                    } else {
                        geckoResult.complete(filePrompt.dismiss());
                    }
                }
                result = unit;
                break;
            default:
                TraceState traceState = (TraceState) primary;
                String traceName = (String) secondary;
                TraceKey traceKey = (TraceKey) tertiary;
                Throwable error = (Throwable) obj;
                if (error instanceof TraceException) {
                    int code = ((TraceException) error).code;
                    // Replaces the status only while it still holds -256, so the first code
                    // recorded wins.
                    traceState.status.compareAndSet(-256, code);
                }
                if (flag && traceName != null) {
                    // Derived from the key id, so the same key always yields the same cookie.
                    int cookie = traceKey.id.hashCode();
                    // From API 29, Trace.endAsyncSection is public. Older releases reach the
                    // hidden asyncTraceEnd through reflection.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Names longer than 127 characters are cut to their first 127.
                        TraceNative.endAsyncSection(cookie, traceName.length() > 127 ? traceName.substring(0, 127) : traceName);
                    } else {
                        if (traceName.length() > 127) {
                            traceName = traceName.substring(0, 127);
                        }
                        try {
                            Method asyncTraceEndMethod = TraceReflectionCache.asyncTraceEnd;
                            // The looked-up method is cached so reflection runs only on the first
                            // call.
                            if (asyncTraceEndMethod == null) {
                                asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                                TraceReflectionCache.asyncTraceEnd = asyncTraceEndMethod;
                            }
                            if (asyncTraceEndMethod == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            asyncTraceEndMethod.invoke(null, Long.valueOf(TraceReflectionCache.traceTag), traceName, Integer.valueOf(cookie));
                        } catch (Exception e) {
                            // A RuntimeException cause is rethrown as is and any other cause is
                            // wrapped. Other reflection failures are only logged.
                            if (e instanceof InvocationTargetException) {
                                Throwable cause = ((InvocationTargetException) e).getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                GeckoResultHelper.failRuntimeWrap(cause);
                                result = null;
                                break;
                            } else {
                                Log.v("Trace", "Unable to call asyncTraceEnd via reflection", e);
                            }
                        }
                    }
                }
                result = unit;
                break;
        }
        return result;
    }
}
