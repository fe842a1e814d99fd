/*
 * Defines per-message operations on protobuf-style messages: merging from a reader, from bytes or
 * from another message, equality and hashing, initialization checks, writing, size computation,
 * descriptor access and freezing into an immutable state.
 */
package unnamed;

import java.io.IOException;

public interface Schema {
    void mergeFrom(Object target, CodedReader input, EmptyHolder extensionRegistry) throws IOException;
    boolean equals(ProtoMessage target, ProtoMessage other);
    void mergeFromBytes(Object target, byte[] data, int start, int limit, DecodeRegisters registers) throws com.google.protobuf.InvalidProtocolBufferException;
    boolean isInitialized(Object target);
    void merge(Object target, Object other);
    int hashCode(ProtoMessage target);
    void writeTo(Object target, TypedWrapper writer) throws IOException;
    ProtoMessage getDescriptor();
    int getSerializedSize(ProtoMessage target);
    void makeImmutable(Object target);
}
