package unnamed;

/** Stand-in for a serialization library's writer of one nested message (FieldVisitor.beginMessage). */
public interface ValueWriter {

    /** Flogger's parameter visit as HexHashSerializer calls it: an int value with its format and format options. */
    void write(int value, HashFormat format, Object options);
}
