/*
 * Holds the suspended state of WebPushManager.findSubscription: the fields keep values across
 * suspension, and invokeSuspend stores the resumed result, sets the top bit of label and calls
 * findSubscription again with null arguments and this continuation.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.WebPushSubscription;

public final class WebPushSubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Context context;
   public Object result;
   public String pushEndpoint;
   public WebPushSubscription subscription;
   public int label;
   public final WebPushManager owner;

   public WebPushSubscriptionContinuation(WebPushManager $owner, kotlin.coroutines.Continuation $completion) {
      super($completion);
      this.owner = $owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.findSubscription(null, null, this);
   }
}
