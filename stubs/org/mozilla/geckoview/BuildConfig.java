package org.mozilla.geckoview;

/** Stand-in for GeckoView's BuildConfig (the engine is not served): the engine's version, which is this stand-in's. */
public final class BuildConfig {
    public static final String MOZILLA_VERSION = "stand-in";

    private BuildConfig() {
    }
}
