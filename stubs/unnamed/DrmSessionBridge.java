package unnamed;

import android.media.MediaDrm;
import android.media.NotProvisionedException;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/** Stand-in for GeckoView's MediaDrm bridge (engine-internal, not served): its log tag, the key request waiting for provisioning, the queued session creations and the client callbacks. */
public abstract class DrmSessionBridge {
    public final String logTag;
    public PendingKeyRequest pendingRequest;
    public final ArrayDeque<RawEntry> pendingSessions = new ArrayDeque<>();
    public ClientCallbacks callbacks;

    public DrmSessionBridge(String logTag) {
        this.logTag = logTag;
    }

    public abstract void createSession(int typeId, int flags, String name, byte[] data);

    public abstract MediaDrm.KeyRequest createKeyRequest(ByteBuffer sessionId, byte[] initData, String mimeType) throws NotProvisionedException;
}
