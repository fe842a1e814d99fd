/*
 * Saved-state continuation for WebPushManager.handlePermissionChange, keeping that call's context,
 * permission, handler and subscription across suspension together with its label and last result.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.GeckoSession;

import wtf.mazy.peel.model.db.PushSubscriptionEntity;

public final class PermissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public GeckoSession.PermissionDelegate.ContentPermission contentPermission;
    public WebPushManager handler;
    public int label;
    public final WebPushManager outer;
    public Object result;
    public PushSubscriptionEntity subscription;

    public PermissionContinuation(WebPushManager manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Null arguments are passed because a resumed call works from this continuation's fields.
        // The sign bit set on label is how compiled suspend functions tell such a resumption from
        // a first call.
        this.label |= 0x80000000;
        return this.outer.handlePermissionChange(null, null, null, this);
    }
}
