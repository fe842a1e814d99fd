package org.mozilla.geckoview;

/** Stand-in for GeckoView's PageExtractionController (the engine is not served). */
public class PageExtractionController {
    public static class SessionPageExtractor {
        /** An exception listener that fails the extraction with the exception. */
        public static <T> GeckoResult<T> d(Throwable exception) {
            return GeckoResult.fromException(exception);
        }
    }
}
