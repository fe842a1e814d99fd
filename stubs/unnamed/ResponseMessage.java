package unnamed;

import com.google.protobuf.LiteMessage;

/**
 * Stand-in for a Play services response message (protobuf-lite, obfuscated there) holding one
 * entry. Its schema lists no fields (the served form is unknown), so it serializes empty.
 */
public final class ResponseMessage extends LiteMessage {
    private static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
    private ResponseEntry entry;

    static {
        LiteMessage.registerDefaultInstance(ResponseMessage.class, DEFAULT_INSTANCE);
    }

    public static AbstractMessageBuilder newBuilder() {
        return (AbstractMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public ResponseEntry getEntry() {
        return entry;
    }

    public void setEntry(ResponseEntry entry) {
        this.entry = entry;
    }

    @Override
    public Object dispatchMethod(int n) {
        switch (n - 1) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ResponseMessage();
            case 4:
                return new AbstractMessageBuilder(DEFAULT_INSTANCE) { };
            default:
                return null;
        }
    }
}
