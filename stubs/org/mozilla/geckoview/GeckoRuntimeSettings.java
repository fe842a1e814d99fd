package org.mozilla.geckoview;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for GeckoView's GeckoRuntimeSettings (the engine is not served): what a runtime is
 * given at its start, held as given (the config file's prefs are what the engine reads then), and
 * the runtime's values that a web app sets when it opens, each held and logged under the tag
 * "GeckoPage"; no page is drawn, so none of them changes what a page shows here.
 */
public final class GeckoRuntimeSettings {
    public static final int COLOR_SCHEME_SYSTEM = -1;
    public static final int COLOR_SCHEME_LIGHT = 0;
    public static final int COLOR_SCHEME_DARK = 1;

    private final ContentBlocking.Settings contentBlocking = new ContentBlocking.Settings();
    private int preferredColorScheme = COLOR_SCHEME_SYSTEM;
    private float fontSizeFactor = 1f;
    private String[] locales;
    private boolean globalPrivacyControl;
    private boolean fingerprintingProtection;

    GeckoRuntimeSettings() {
    }

    public ContentBlocking.Settings getContentBlocking() {
        return contentBlocking;
    }

    public int getPreferredColorScheme() {
        return preferredColorScheme;
    }

    public GeckoRuntimeSettings setPreferredColorScheme(int scheme) {
        preferredColorScheme = log("preferredColorScheme", scheme);
        return this;
    }

    public GeckoRuntimeSettings setFontSizeFactor(float factor) {
        fontSizeFactor = log("fontSizeFactor", factor);
        return this;
    }

    /** The languages pages are asked for, first preferred; null for the system's. */
    public void setLocales(String[] requested) {
        locales = requested;
        log("locales", requested == null ? null : Arrays.asList(requested));
    }

    public GeckoRuntimeSettings setGlobalPrivacyControl(boolean enabled) {
        globalPrivacyControl = log("globalPrivacyControl", enabled);
        return this;
    }

    public GeckoRuntimeSettings setFingerprintingProtection(boolean enabled) {
        fingerprintingProtection = log("fingerprintingProtection", enabled);
        return this;
    }

    static <T> T log(String name, T value) {
        Log.i(PageScript.TAG, "runtime " + name + "=" + value);
        return value;
    }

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
