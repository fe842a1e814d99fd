package org.unifiedpush.android.connector;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

import org.unifiedpush.android.connector.data.PublicKeySet;
import org.unifiedpush.android.connector.data.PushEndpoint;
import org.unifiedpush.android.connector.data.PushMessage;

/**
 * Stand-in for the UnifiedPush connector's binder (the connector is not served). A distributor that
 * bound the PushService sends each event as one transaction whose data is an Intent: action
 * NEW_ENDPOINT (extras token, endpoint), MESSAGE (token, bytes: an RFC 8291 aes128gcm message),
 * UNREGISTERED (token) or REGISTRATION_FAILED (token, reason). The token names the registration;
 * messages are decrypted with the instance's keys before the service hears of them.
 */
public final class PushBinder extends Binder {
    private final PushService service;

    public PushBinder(PushService service) {
        this.service = service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Intent intent = Intent.CREATOR.createFromParcel(data);
        KeyManager keys = new KeyManager(service);
        String instance = keys.instanceOf(intent.getStringExtra("token"));
        if (instance == null || intent.getAction() == null) return false;
        switch (intent.getAction()) {
            case UnifiedPush.ACTION_NEW_ENDPOINT: {
                keys.acknowledge();
                PublicKeySet set = keys.publicKeySet(instance);
                service.onNewEndpoint(new PushEndpoint(intent.getStringExtra("endpoint"), set, false), instance);
                return true;
            }
            case UnifiedPush.ACTION_MESSAGE: {
                byte[] bytes = intent.getByteArrayExtra("bytes");
                byte[] plain = keys.decrypt(instance, bytes);
                service.onMessage(plain != null ? new PushMessage(plain, true) : new PushMessage(bytes, false), instance);
                return true;
            }
            case UnifiedPush.ACTION_UNREGISTERED:
                keys.delete(instance);
                service.onUnregistered(instance);
                return true;
            case UnifiedPush.ACTION_REGISTRATION_FAILED: {
                String reason = intent.getStringExtra("reason");
                service.onRegistrationFailed(reason == null ? FailedReason.INTERNAL_ERROR : FailedReason.valueOf(reason), instance);
                return true;
            }
            default:
                return false;
        }
    }
}
