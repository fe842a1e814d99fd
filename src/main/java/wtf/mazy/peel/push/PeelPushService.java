/*
 * Receives UnifiedPush connector events and routes them into the app's web push handling.
 * Registration results are matched by instance against WebPushManager's pending responses. A
 * waiting CompletableDeferred gets the endpoint URL and key set, or null on failure. Endpoint
 * changes with no waiter, decrypted messages and unregistrations go to suspend functions launched
 * on AppScope with the main dispatcher, so each callback returns without waiting for that work.
 */
package wtf.mazy.peel.push;

import android.content.Intent;
import android.os.IBinder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.SuspendWorkTaskKt;

import org.unifiedpush.android.connector.FailedReason;
import org.unifiedpush.android.connector.PushBinder;
import org.unifiedpush.android.connector.PushService;
import org.unifiedpush.android.connector.data.PushEndpoint;
import org.unifiedpush.android.connector.data.PushMessage;

import unnamed.AppScope;
import unnamed.PendingResult;
import unnamed.PushBodiesKt;
import unnamed.WebPushManager;

public final class PeelPushService extends PushService {
    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind gets a new PushBinder wrapping this service.
        return new PushBinder(this);
    }

    /** A registration that subscribe waits for is answered; any other is an endpoint change. */
    @Override
    public void onNewEndpoint(PushEndpoint endpoint, String instance) {
        kotlinx.coroutines.CompletableDeferred<PendingResult> pending = WebPushManager.INSTANCE.getPendingResponses().get(instance);
        if (pending != null) {
            pending.complete(new PendingResult(endpoint.url, endpoint.pubKeySet));
            return;
        }
        // With no waiter for this instance, the new endpoint is treated as a change to an existing
        // subscription.
        BuildersKt.launch(AppScope.get(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> PushBodiesKt.updateSubscriptionCase(this, instance, endpoint, cont));
    }

    @Override
    public void onMessage(PushMessage message, String instance) {
        // A message that could not be decrypted is not handed to the engine.
        if (!message.decrypted) return;
        // The decrypted content is passed along with the instance, which identifies the
        // subscription.
        BuildersKt.launch(AppScope.get(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> SuspendWorkTaskKt.pushSubscriptionEvent(this, instance, message.content, cont));
    }

    @Override
    public void onRegistrationFailed(FailedReason reason, String instance) {
        kotlinx.coroutines.CompletableDeferred<PendingResult> pending = WebPushManager.INSTANCE.getPendingResponses().get(instance);
        // A failed registration completes the waiter with null instead of a result; if nobody is
        // waiting, the failure is dropped.
        if (pending != null) pending.complete(null);
    }

    @Override
    public void onUnregistered(String instance) {
        // Unregistration gets no waiter check and always launches the unsubscribe work.
        BuildersKt.launch(AppScope.get(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> SuspendWorkTaskKt.unsubscribeAndNotify(this, instance, cont));
    }
}
