package unnamed;

/** Stand-in for media3's decoder counters as the metrics listener copy reads them (not served under these names). */
public final class DecoderCounterSnapshot {
    public final int droppedBuffers;
    public final int renderedBuffers;

    public DecoderCounterSnapshot(int droppedBuffers, int renderedBuffers) {
        this.droppedBuffers = droppedBuffers;
        this.renderedBuffers = renderedBuffers;
    }
}
