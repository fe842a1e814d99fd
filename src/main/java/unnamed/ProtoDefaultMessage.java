/*
 * Protobuf-lite message holding flags, label and timestamp. Its one default instance is created
 * and registered with LiteMessage when the class loads. dispatchMethod answers the runtime's
 * requests by number, building message info, new instances or builders from that default.
 */
package unnamed;

import com.google.protobuf.LiteMessage;

public final class ProtoDefaultMessage extends LiteMessage {
    private int flags;
    private String label = "";
    private long timestamp;

    static {
        ProtoDefaultMessage message = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(ProtoDefaultMessage.class, message);
    }

    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    public static ProtoDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Index 2 yields the schema info, 3 a new instance and 4 a builder.
    @Override // unnamed.LiteMessage
    public final Object dispatchMethod(int i) {
        // The argument is reduced by one before matching, so 3 returns message info, 4 a new
        // instance, 5 a builder, and any other value null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    return null;
                }
                return new ProtoDefaultMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoDefaultMessage();
        }
        Object[] objArr = {"", "", ""};
        return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
