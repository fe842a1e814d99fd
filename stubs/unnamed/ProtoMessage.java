package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's MessageLite under the copies' name: its size and its bytes. */
public interface ProtoMessage extends SizedMessage {
    void writeTo(CodedOutput output) throws IOException;
}
