package unnamed;

/** Stand-in for the media3 Format that a video frame metadata listener is told of, under the copy's name. */
public final class BufferMeta {
    public final androidx.media3.common.Format format;

    public BufferMeta(androidx.media3.common.Format format) {
        this.format = format;
    }
}
