/*
 * Protobuf lite message holding a title, description, timestamp, status and a map from string keys
 * to AttributeValue messages. The static block registers the default instance that parsing and
 * dispatchMethod build on. parseFrom rejects any message that fails the initialization check.
 */
package unnamed;

import com.google.protobuf.LiteMessage;

import java.util.Collections;
import java.util.Map;

public final class ProtoMessageData extends LiteMessage {
    private static final ProtoMessageData DEFAULT_INSTANCE;
    private long timestamp_;
    private int bitField0_;
    private String title_ = "";
    private String description_ = "";
    /**
     * Starts as the shared empty map field.
     */
    private com.google.protobuf.MapFieldLite attributes_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private Status status_ = Status.EMPTY;

    static {
        ProtoMessageData protoMessageData = new ProtoMessageData();
        DEFAULT_INSTANCE = protoMessageData;
        LiteMessage.registerDefaultInstance(ProtoMessageData.class, protoMessageData);
    }

    public static ProtoMessageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageData parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parsing is partial and starts from the default instance; checkMessageInitialized then
        // throws if the result is not fully initialized.
        LiteMessage message = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        LiteMessage.checkMessageInitialized(message);
        return (ProtoMessageData) message;
    }

    @Override // unnamed.ProtoMessageBase
    public final Object dispatchMethod(int methodId) {
        Object result;
        // The id is shifted down by one: id 3 builds the message schema, 4 a new instance, 5 a
        // builder, and every other id returns null.
        switch (methodId - 1) {
            case 2:
                // The schema pairs the field layout with a map entry default that has string keys
                // and AttributeValue message values.
                result = LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.MESSAGE, AttributeValue.getDefaultInstance())});
                break;
            case 3:
                result = new ProtoMessageData();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return result;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final Status getStatus() {
        return this.status_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int getAttributesCount() {
        return this.attributes_.size();
    }

    public final Map getAttributesMap() {
        // Callers get a read-only view; any write through it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(this.attributes_);
    }
}
