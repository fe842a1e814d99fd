/*
 * Listens for MediaDrm events on behalf of a DrmSession. When a key is required for another
 * session that the DrmSession knows about, it builds a key request and hands the request's type
 * and data to the session callback. If the device is not provisioned, it switches the session mode
 * and stores the request parameters in a PendingKeyRequest on the session.
 */
package unnamed;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.util.Log;

import java.nio.ByteBuffer;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final DrmSession session;

    public DrmEventListener(DrmSession session) {
        this.session = session;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] eventSessionId, int event, int extra, byte[] eventData) {
        DrmSession drmSession = this.session;
        String tag = drmSession.tag;
        // Events without a session id are ignored.
        if (eventSessionId != null) {
            // Wrapping the id lets it be compared by content and looked up in sessions and
            // sessionMap; events for the current session itself are skipped, and only those for
            // another listed session go on.
            ByteBuffer eventSession = ByteBuffer.wrap(eventSessionId);
            ByteBuffer currentSession = drmSession.sessionId;
            // 2 is MediaDrm.EVENT_KEY_REQUIRED
            if (currentSession == null || eventSession == null || eventSession.equals(currentSession) || !drmSession.sessions.contains(eventSession) || event != 2) {
                return;
            }
            String mimeType = (String) drmSession.sessionMap.get(eventSession);
            try {
                MediaDrm.KeyRequest keyRequest = drmSession.createRequest(eventSession, eventData, mimeType);
                // A null request is only logged, and nothing reaches the callback.
                if (keyRequest == null) {
                    Log.e(tag, "null key request when requesting license");
                    return;
                }
                int requestType = keyRequest.getRequestType();
                byte[] requestData = keyRequest.getData();
                SessionCallback sessionCallback = drmSession.callback;
                if (sessionCallback != null) {
                    // The callback gets the raw byte array id rather than the wrapped buffer.
                    sessionCallback.onSessionMessage(eventSessionId, requestType, requestData);
                }
            } catch (NotProvisionedException e) {
                Log.w(tag, "MediaDrm.EVENT_KEY_REQUIRED, Device not provisioned.", e);
                drmSession.setMode(Integer.MAX_VALUE);
                drmSession.pendingRequest = new PendingKeyRequest(18, eventSession, eventData, mimeType);
            }
        }
    }
}
