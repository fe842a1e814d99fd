/*
 * A builder collects the session options (context id, private mode, JavaScript, user agent and
 * viewport modes, an override string and tracking protection), and build copies them into final
 * fields. JavaScript defaults to on, the others to null, false or zero, where zero is the mobile
 * mode.
 */
package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's GeckoSessionSettings (the engine is not served): what a session is
 * opened with. The sandbox (context id) and private mode go into the site permissions it asks
 * for; without JavaScript its pages run no script. The user agent, viewport and tracking
 * protection are held and logged when the session opens (nothing is fetched or drawn).
 */
public final class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_MOBILE = 0;
    public static final int USER_AGENT_MODE_DESKTOP = 1;
    public static final int VIEWPORT_MODE_MOBILE = 0;
    public static final int VIEWPORT_MODE_DESKTOP = 1;

    final String contextId;
    final boolean privateMode;
    final boolean allowJavascript;
    final int userAgentMode;
    final int viewportMode;
    final String userAgentOverride;
    final boolean useTrackingProtection;

    private GeckoSessionSettings(Builder builder) {
        contextId = builder.contextId;
        privateMode = builder.privateMode;
        allowJavascript = builder.allowJavascript;
        userAgentMode = builder.userAgentMode;
        viewportMode = builder.viewportMode;
        userAgentOverride = builder.userAgentOverride;
        useTrackingProtection = builder.useTrackingProtection;
    }

    public int getUserAgentMode() {
        return userAgentMode;
    }

    public String getUserAgentOverride() {
        return userAgentOverride;
    }

    @Override
    public String toString() {
        return "contextId=" + contextId + " privateMode=" + privateMode + " allowJavascript=" + allowJavascript
                + " userAgentMode=" + userAgentMode + " viewportMode=" + viewportMode + " userAgentOverride=" + userAgentOverride
                + " useTrackingProtection=" + useTrackingProtection;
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
        private int userAgentMode;
        private int viewportMode;
        private String userAgentOverride;
        private boolean useTrackingProtection;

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

        public Builder userAgentMode(int value) {
            userAgentMode = value;
            return this;
        }

        public Builder viewportMode(int value) {
            viewportMode = value;
            return this;
        }

        public Builder userAgentOverride(String value) {
            userAgentOverride = value;
            return this;
        }

        public Builder useTrackingProtection(boolean value) {
            useTrackingProtection = value;
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings(this);
        }
    }
}
