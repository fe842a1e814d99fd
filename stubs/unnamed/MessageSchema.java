package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's Schema (package-private there): writes a message through a writer. */
public interface MessageSchema {
    void writeTo(Object message, TypedWrapper writer) throws IOException;
}
