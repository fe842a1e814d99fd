package org.webrtc.videoengine;

import java.util.concurrent.CountDownLatch;

/** Stand-in for GeckoView's WebRTC VideoCaptureAndroid (not served): whether the camera opened (e), and the latch its opener waits on (d). */
public class VideoCaptureAndroid {
    public boolean e;
    public final CountDownLatch d = new CountDownLatch(1);
}
