package org.mozilla.gecko;

/**
 * Stand-in for GeckoView's engine thread (an engine internal, not served). ThreadUtils only holds a
 * reference to it; CompositorServiceConnector (out of the build) would ask for its state.
 */
public class GeckoThread extends Thread {

    /** The engine thread's states, in order. */
    public enum State {
        INITIAL, LAUNCHED, MOZGLUE_READY, LIBS_READY, JNI_READY, PROFILE_READY, RUNNING, EXITING, EXITED
    }

    /** The state reached; with no engine to start it stays INITIAL. */
    public static State state = State.INITIAL;

    /** Whether the engine thread has reached the given state. */
    public static boolean c(State wanted) {
        return state.ordinal() >= wanted.ordinal() && state.ordinal() < State.EXITING.ordinal();
    }
}
