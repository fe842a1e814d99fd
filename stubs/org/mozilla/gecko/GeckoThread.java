package org.mozilla.gecko;

/**
 * Stand-in for GeckoView's engine thread (an engine internal, not served). ThreadUtils only holds a
 * reference to it; CompositorServiceConnector (out of the build) would ask for its state.
 */
public class GeckoThread extends Thread {
}
