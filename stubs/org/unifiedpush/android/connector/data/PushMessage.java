package org.unifiedpush.android.connector.data;

/** Stand-in for the UnifiedPush connector's PushMessage: the content, and whether it was decrypted. */
public final class PushMessage {
    public final byte[] content;
    public final boolean decrypted;

    public PushMessage(byte[] content, boolean decrypted) {
        this.content = content;
        this.decrypted = decrypted;
    }
}
