package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's WebRequestError (the engine is not served): the failure of a load.
 * The app reads its ERROR_* constants by reflection.
 */
public class WebRequestError extends Exception {
    public static final int ERROR_UNKNOWN = 0x11;

    public final int code;

    public WebRequestError(int code) {
        this.code = code;
    }
}
