package unnamed;

import androidx.media3.exoplayer.SeekParameters;

/**
 * Stand-in for media3's MediaPeriod under the short name OffsetMediaPeriod uses, with its short member names:
 * c selectTracks, e maybeThrowPrepareError, f getBufferedPositionUs, g getAdjustedSeekPositionUs, h (a
 * pass-through the copy forwards), i seekToUs, j discardBuffer, m readDiscontinuity, n prepare, o getTrackGroups,
 * q continueLoading, r getNextLoadPositionUs, t reevaluateBuffer.
 */
public interface cr1 extends er2 {
    long c(tj0[] selections, boolean[] mayRetainStreamFlags, MediaSampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void e();

    long f();

    long g(long positionUs, SeekParameters seekParameters);

    void h();

    long i(long positionUs);

    boolean isLoading();

    void j(long positionUs);

    long m();

    void n(br1 callback, long positionUs);

    g93 o();

    boolean q(gj1 loadingInfo);

    long r();

    void t(long positionUs);
}
