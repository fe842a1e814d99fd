package unnamed;

/**
 * Stand-in for the response payload DispatchRunnable tag 18 hands on (the app's DownloadPayload under
 * its obfuscated name in this copy).
 */
public final class oa0 {
    public final String uri;
    public final String type;
    public final String disposition;
    public final long length;
    public final java.io.InputStream body;

    public oa0(String uri, String type, String disposition, long length, java.io.InputStream body) {
        this.uri = uri;
        this.type = type;
        this.disposition = disposition;
        this.length = length;
        this.body = body;
    }
}
