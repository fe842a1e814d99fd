package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's GeckoSessionSettings (the engine is not served): what a session is
 * opened with. The sandbox (context id) and private mode go into the site permissions it asks
 * for; without JavaScript its pages run no script.
 */
public final class GeckoSessionSettings {
    final String contextId;
    final boolean privateMode;
    final boolean allowJavascript;

    private GeckoSessionSettings(Builder builder) {
        contextId = builder.contextId;
        privateMode = builder.privateMode;
        allowJavascript = builder.allowJavascript;
    }

    public String getContextId() {
        return contextId;
    }

    public boolean getUsePrivateMode() {
        return privateMode;
    }

    public boolean getAllowJavascript() {
        return allowJavascript;
    }

    public static final class Builder {
        private String contextId;
        private boolean privateMode;
        private boolean allowJavascript = true;

        public Builder contextId(String value) {
            contextId = value;
            return this;
        }

        public Builder usePrivateMode(boolean value) {
            privateMode = value;
            return this;
        }

        public Builder allowJavascript(boolean value) {
            allowJavascript = value;
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings(this);
        }
    }
}
