package org.mozilla.geckoview;

import java.io.InputStream;
import java.util.Map;

/**
 * Stand-in for GeckoView's WebResponse (the engine is not served): the answer to a fetch, with
 * its final URI, status, headers (looked up without regard to case) and body.
 */
public class WebResponse {
    public final String uri;
    public final int statusCode;
    public final Map<String, String> headers;
    public final InputStream body;

    WebResponse(String uri, int statusCode, Map<String, String> headers, InputStream body) {
        this.uri = uri;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
