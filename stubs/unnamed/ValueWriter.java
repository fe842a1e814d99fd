package unnamed;

/** Stand-in for a serialization library's writer of one nested message (FieldVisitor.beginMessage). */
public interface ValueWriter {

    /** Flogger's parameter visit as HexHashSerializer calls it: an int value with its format and format options. */
    void write(int value, HashFormat format, Object options);

    /** Flogger's key/value handler as FieldSerializer and ValueSerializer call it: one value under a key's name. */
    void write(String key, Object value);
}
