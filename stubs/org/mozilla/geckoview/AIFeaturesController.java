package org.mozilla.geckoview;

/** Stand-in for GeckoView's AIFeaturesController (the engine is not served): its failure type. */
public class AIFeaturesController {
    public static class AIFeaturesException extends Exception {
        public AIFeaturesException(String message) {
            super(message);
        }
    }
}
