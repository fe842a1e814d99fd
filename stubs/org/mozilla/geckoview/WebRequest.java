/*
 * Holds only uri and referrer; GeckoView's WebRequest also carries method, headers and body.
 */
package org.mozilla.geckoview;

/** Stand-in for GeckoView's WebRequest (the engine is not served): a request for GeckoWebExecutor. */
public class WebRequest {
    public final String uri;
    public final String referrer;

    WebRequest(String uri, String referrer) {
        this.uri = uri;
        this.referrer = referrer;
    }

    public static class Builder {
        private final String uri;
        private String referrer;

        public Builder(String uri) {
            this.uri = uri;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public WebRequest build() {
            return new WebRequest(uri, referrer);
        }
    }
}
