package unnamed;

/** Stand-in for media3's EventMessage as MetadataDecoder builds it (a final class there): scheme, value, the two times and the message data. */
public final class EmsgEvent implements MetadataEntry {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EmsgEvent(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
