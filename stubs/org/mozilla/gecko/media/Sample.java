package org.mozilla.gecko.media;

/** Stand-in for GeckoView's media Sample (the engine is not served): a media sample and the id of its buffer. */
public final class Sample {
    public int l = -1;

    private Sample() {
    }

    public static Sample v() {
        return new Sample();
    }

    /** The sample gives up its buffer id. */
    public void dispose() {
        l = -1;
    }
}
