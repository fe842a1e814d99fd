package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's ContentBlocking (the engine is not served): the runtime's blocking
 * settings, held and logged (tag "GeckoPage"); nothing is fetched, so nothing is blocked.
 */
public final class ContentBlocking {
    private ContentBlocking() {
    }

    /** Which lists of harmful sites are checked. */
    public static final class SafeBrowsing {
        public static final int NONE = 0;
        public static final int DEFAULT = 1;
    }

    public static final class Settings {
        private int safeBrowsing = SafeBrowsing.DEFAULT;

        Settings() {
        }

        public Settings setSafeBrowsing(int categories) {
            safeBrowsing = GeckoRuntimeSettings.log("safeBrowsing", categories);
            return this;
        }
    }
}
