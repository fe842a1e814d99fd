package unnamed;

/**
 * Stand-in for media3 extractor's Ogg internals (package-private in the served library) that
 * SamplePool's packet-reader form uses.
 */
public interface StreamInput {
    void skipFully(int length) throws java.io.EOFException;

    void readFully(byte[] target, int offset, int length) throws java.io.EOFException;
}
