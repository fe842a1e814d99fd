package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's CodedOutputStream under the copies' name: tags and varints, and its writer. */
public abstract class CodedOutput {
    public TypedWrapper writer;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void checkNoSpaceLeft();

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }
}
