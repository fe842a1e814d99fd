package unnamed;

/** Stand-in for media3's SampleStream as the copies call it (its maybeThrowError does not throw a checked exception here, and state() is added). */
public interface MediaSampleStream {
    int state();

    boolean isReady();

    int readData(FormatInputHolder formatHolder, SampleBuffer buffer, int flags);

    void maybeThrowError();

    int skipData(long positionUs);
}
