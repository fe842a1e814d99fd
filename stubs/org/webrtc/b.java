package org.webrtc;

/** Stand-in for WebRTC's EglBase inside GeckoView (not served) under its short name: the lock around texture updates (a). */
public final class b {
    public static final Object a = new Object();

    private b() {
    }
}
