package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's WebRequestError (the engine is not served): the failure of a load.
 * The app reads its ERROR_* constants by reflection.
 */
public class WebRequestError extends Exception {
    public static final int ERROR_UNKNOWN = 0x11;

    public static final int ERROR_CATEGORY_SECURITY = 3;
    public static final int ERROR_SECURITY_BAD_CERT = 0x53;

    public final int code;
    public final int category;
    /** The server's certificate, for a security error. */
    public final java.security.cert.X509Certificate certificate;

    public WebRequestError(int code) {
        this(code, 0, null);
    }

    public WebRequestError(int code, int category, java.security.cert.X509Certificate certificate) {
        this.code = code;
        this.category = category;
        this.certificate = certificate;
    }
}
