package unnamed;

import com.google.protobuf.LiteMessage;

/**
 * Stand-in for the generated protobuf-lite message that ProtoMessageData's attributes map holds as
 * values (its fields are not known: a message with none, whose default instance is the map
 * entry's default value).
 */
public final class AttributeValue extends LiteMessage {
    private static final AttributeValue DEFAULT_INSTANCE = new AttributeValue();

    static {
        LiteMessage.registerDefaultInstance(AttributeValue.class, DEFAULT_INSTANCE);
    }

    public static AttributeValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatchMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 2:
                // No flags, no fields.
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new AttributeValue();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
