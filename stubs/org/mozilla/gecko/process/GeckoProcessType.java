package org.mozilla.gecko.process;

/** Stand-in for GeckoView's engine-internal process types (not served): the kinds of child process. */
public enum GeckoProcessType {
    PARENT,
    CONTENT,
    GPU,
    SOCKET,
    UTILITY
}
