/*
 * Continuation for the suspending installExtension call: it holds the context and extension across
 * suspension, and when resumed stores the result and calls back into installExtension with itself.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.WebExtension;

public final class ExtensionInvoker extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ExtensionInstallHelper owner;

    public Context context;
    public WebExtension extension;

    public int state;
    public Object result;

    public ExtensionInvoker(ExtensionInstallHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering installExtension, which is passed this
        // continuation along with null and zero for its other arguments.
        state |= Integer.MIN_VALUE;
        return owner.installExtension(null, null, 0, this);
    }
}
