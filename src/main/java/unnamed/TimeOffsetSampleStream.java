/*
 * Wraps another sample stream and moves it onto a shifted timeline: buffers read get offsetUs
 * added to their time, and skip targets have it taken off before reaching upstream.
 */
package unnamed;

public final class TimeOffsetSampleStream implements MediaSampleStream {
    public final MediaSampleStream upstream;
    public final long offsetUs;

    public TimeOffsetSampleStream(MediaSampleStream upstream, long offsetUs) {

        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final int state() {
        return this.upstream.state();
    }

    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final int readData(FormatInputHolder formatHolder, SampleBuffer buffer, int flags) {

        int result = this.upstream.readData(formatHolder, buffer, flags);
        // -4 means a buffer was read; shift its time by the offset.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // Example: with offsetUs 1000000, skipping to 1500000 asks upstream to skip to 500000, the
        // inverse of the shift in readData.
        return this.upstream.skipData(positionUs - this.offsetUs);
    }
}
