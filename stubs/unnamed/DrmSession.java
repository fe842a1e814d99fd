package unnamed;

import android.media.MediaDrm;
import android.media.NotProvisionedException;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for GeckoView's MediaDrm bridge session as DrmEventListener reads it (the engine is not
 * served): the current session, the other sessions with their MIME types, and key requests built on
 * the platform MediaDrm.
 */
public class DrmSession {
    public final String tag;
    public final MediaDrm mediaDrm;
    public ByteBuffer sessionId;
    public final Set<ByteBuffer> sessions = new HashSet<>();
    public final Map<ByteBuffer, String> sessionMap = new HashMap<>();
    public SessionCallback callback;
    public PendingKeyRequest pendingRequest;
    public int mode;

    public DrmSession(String tag, MediaDrm mediaDrm) {
        this.tag = tag;
        this.mediaDrm = mediaDrm;
    }

    public MediaDrm.KeyRequest createRequest(ByteBuffer session, byte[] initData, String mimeType) throws NotProvisionedException {
        return mediaDrm.getKeyRequest(session.array(), initData, mimeType, MediaDrm.KEY_TYPE_STREAMING, null);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
