package unnamed;

/**
 * Stand-in for Tink apps-webpush's WebPushConstants (package-private in the served library).
 */
public final class WebPushConstants {
    /** Index of the NIST P-256 curve and of the uncompressed point format in Tink's enums. */
    public static final int MINOR_VERSION = 0;
    public static final int MAJOR_VERSION = 0;
    public static final byte[] INFO_LABEL = "WebPush: info\u0000".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] AES128GCM_ENCODING_HEADER = "Content-Encoding: aes128gcm\u0000".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] NONCE_ENCODING_HEADER = "Content-Encoding: nonce\u0000".getBytes(java.nio.charset.StandardCharsets.UTF_8);
}
