package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProtoMessageData extends ProtoMessageBase {
    private static final ProtoMessageData DEFAULT_INSTANCE;
    private long timestamp_;
    private int bitField0_;
    private String title_ = "";
    private String description_ = "";
    private AttributeMap attributes_ = AttributeMap.EMPTY;
    private Status status_ = Status.EMPTY;

    static {
        ProtoMessageData protoMessageData = new ProtoMessageData();
        DEFAULT_INSTANCE = protoMessageData;
        ProtoMessageBase.registerDefaultInstance(ProtoMessageData.class, protoMessageData);
    }

    public static ProtoMessageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageData parseFrom(ProtoInputStream input, EmptyHolder extensionRegistry) throws MediaIOException {
        ProtoMessageBase message = ProtoMessageBase.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        ProtoMessageBase.checkMessageInitialized(message);
        return (ProtoMessageData) message;
    }

    @Override // unnamed.ProtoMessageBase
    public final Object dynamicMethod(int methodId) {
        Object result;
        switch (methodId - 1) {
            case 2:
                result = new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", new MapEntryDefaults(FieldKind.STRING, FieldKind.MESSAGE, AttributeValue.getDefaultInstance())});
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
        return Collections.unmodifiableMap(this.attributes_);
    }
}
