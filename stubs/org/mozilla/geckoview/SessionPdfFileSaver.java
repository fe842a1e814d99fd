package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

/** Stand-in for GeckoView's SessionPdfFileSaver (the engine is not served): its result relays. */
public class SessionPdfFileSaver {
    /** A value mapper that hands the engine's answer on to result. */
    public static GeckoBundle a(SessionPdfFileSaver saver, GeckoResult<GeckoBundle> result, GeckoBundle answer) {
        result.complete(answer);
        return answer;
    }

    /** An exception mapper that fails result with the exception. */
    public static Throwable b(GeckoResult<?> result, Throwable exception) {
        result.completeExceptionally(exception);
        return exception;
    }
}
