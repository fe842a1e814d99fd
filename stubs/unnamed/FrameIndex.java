package unnamed;

/** Stand-in for the frame index a constant-bitrate seek map asks for a time's byte position. */
public interface FrameIndex {
    long toPosition(long timeUs);
}
