/*
 * Acts as a one-argument callback with two behaviors selected by kind. Kind 0 answers a GeckoView
 * file prompt with the Uris a picker produced. Any other kind handles a Throwable for a
 * ListenableWorker: it stops the worker with the carried reason and closes an async trace section.
 * The three Object fields are cast per kind, so their meaning changes with it: prompt, result and
 * context for kind 0, and worker, trace name and WorkSpec otherwise. The flag chooses multi-file
 * confirmation in the prompt branch and enables trace closing in the worker branch.
 */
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

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.model.WorkSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class CallbackDispatcher implements Function1 {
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

    @Override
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
                // A prompt that already reports isComplete is skipped, and geckoResult is left
                // untouched.
                if (!filePrompt.isComplete()) {
                    // A null or empty selection dismisses the prompt instead of confirming it.
                    if (selectedFiles != null && selectedFiles.length != 0) {
                        // When flag is true, every selected Uri is confirmed. Otherwise only the
                        // first is used and any further selections are dropped.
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
                ListenableWorker traceState = (ListenableWorker) primary;
                String traceName = (String) secondary;
                WorkSpec traceKey = (WorkSpec) tertiary;
                Throwable error = (Throwable) obj;
                // Only a WorkerStoppedException carries a stop reason to forward. Other
                // throwables, or null, go straight to the tracing step.
                if (error instanceof WorkerStoppedException) {
                    int code = ((WorkerStoppedException) error).getReason();
                    traceState.stop(code);
                }
                if (flag && traceName != null) {
                    // Trace matches an end to its begin by name and cookie, so the WorkSpec id's
                    // hash must equal the cookie used when the section was started.
                    int cookie = traceKey.id.hashCode();
                    // Trace.endAsyncSection is public from API 29. Older releases reach
                    // asyncTraceEnd through reflection instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // On both paths, names longer than 127 characters are cut to their first
                        // 127; a 200-character name keeps characters 0 to 126.
                        Trace.endAsyncSection(traceName.length() > 127 ? traceName.substring(0, 127) : traceName, cookie);
                    } else {
                        if (traceName.length() > 127) {
                            traceName = traceName.substring(0, 127);
                        }
                        try {
                            // The Method is looked up once and cached in
                            // TraceReflectionCache.asyncTraceEnd for all later calls.
                            Method asyncTraceEndMethod = TraceReflectionCache.asyncTraceEnd;
                            if (asyncTraceEndMethod == null) {
                                asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                                TraceReflectionCache.asyncTraceEnd = asyncTraceEndMethod;
                            }
                            if (asyncTraceEndMethod == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // asyncTraceEnd is static, so the receiver is null. The tag comes from
                            // TraceReflectionCache.traceTag.
                            asyncTraceEndMethod.invoke(null, Long.valueOf(TraceReflectionCache.traceTag), traceName, Integer.valueOf(cookie));
                        } catch (Exception e) {
                            // A RuntimeException raised inside asyncTraceEnd is rethrown
                            // unchanged. Any other cause is wrapped in a RuntimeException and
                            // thrown through ResultKt.throwOnFailure. Lookup or access failures
                            // are only logged, and the callback then returns Unit.
                            if (e instanceof InvocationTargetException) {
                                Throwable cause = ((InvocationTargetException) e).getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                ResultKt.throwOnFailure(ResultKt.createFailure(new RuntimeException(cause)));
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
