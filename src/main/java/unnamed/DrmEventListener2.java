/*
 * Forwards MediaDrm events to the session host's handler as messages with the event code as what
 * and the session id as obj.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener2 implements MediaDrm.OnEventListener {
    public final ComponentDelegate owner;

    public DrmEventListener2(MediaDrmHolder drm, ComponentDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = ((DrmSessionHost) this.owner.delegate).eventHandler;
        // Throws NullPointerException if the host has no handler.
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
