/*
 * Carries a GeckoResult failure into a Kotlin coroutine: the exception resumes the stored
 * continuation as a Failure2, and a new, uncompleted GeckoResult is returned.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;

public final class ResumeOnExceptionListener implements GeckoResult.OnExceptionListener {

    public final kotlin.coroutines.Continuation continuation;

    public ResumeOnExceptionListener(kotlin.coroutines.Continuation resumable) {
        this.continuation = resumable;
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnExceptionListener
    public final GeckoResult onException_2(Throwable th) {
        // A null throwable throws NullPointerException here, before the continuation is resumed.
        th.getClass();
        this.continuation.resumeWith(new Failure2(th));
        return new GeckoResult<>();
    }
}
