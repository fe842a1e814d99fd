package org.mozilla.gecko.process;

/** Stand-in for GeckoView's child-process types (the engine is not served). */
public enum GeckoProcessType {
    PARENT, CONTENT, GPU, SOCKET, UTILITY
}
