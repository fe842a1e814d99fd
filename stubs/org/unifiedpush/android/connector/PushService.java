package org.unifiedpush.android.connector;

import android.app.Service;

import org.unifiedpush.android.connector.data.PushEndpoint;
import org.unifiedpush.android.connector.data.PushMessage;

/**
 * Stand-in for the UnifiedPush connector's PushService (the connector is not served): the app's
 * service that a distributor binds; its PushBinder turns the distributor's intents into these calls.
 */
public abstract class PushService extends Service {
    public abstract void onNewEndpoint(PushEndpoint endpoint, String instance);

    public abstract void onMessage(PushMessage message, String instance);

    public abstract void onRegistrationFailed(FailedReason reason, String instance);

    public abstract void onUnregistered(String instance);
}
