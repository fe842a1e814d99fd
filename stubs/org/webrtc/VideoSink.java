package org.webrtc;

/** Stand-in for WebRTC's VideoSink inside GeckoView (not served), under the short name its build gives the frame callback. */
public interface VideoSink {
    void b(unnamed.CapturedFrame frame);
}
