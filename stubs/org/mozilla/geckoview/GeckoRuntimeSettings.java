package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's GeckoRuntimeSettings (the engine is not served): what a runtime is
 * given at its start, held as given. The config file's prefs are what the engine reads then.
 */
public final class GeckoRuntimeSettings {
    private String configFilePath;
    private boolean enterpriseRootsEnabled;

    public String getConfigFilePath() {
        return configFilePath;
    }

    public boolean getEnterpriseRootsEnabled() {
        return enterpriseRootsEnabled;
    }

    public static final class Builder {
        private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();

        public Builder configFilePath(String path) {
            settings.configFilePath = path;
            return this;
        }

        public Builder enterpriseRootsEnabled(boolean enabled) {
            settings.enterpriseRootsEnabled = enabled;
            return this;
        }

        public GeckoRuntimeSettings build() {
            return settings;
        }
    }
}
