package unnamed;

import com.google.protobuf.LiteMessage;

/**
 * Stand-in for a Play services response entry message (protobuf-lite, obfuscated there): the time
 * it was made. Its schema lists no fields (the served form is unknown), so it serializes empty.
 */
public final class ResponseEntry extends LiteMessage {
    private static final ResponseEntry DEFAULT_INSTANCE = new ResponseEntry();
    private long timeMillis;

    static {
        LiteMessage.registerDefaultInstance(ResponseEntry.class, DEFAULT_INSTANCE);
    }

    public static AbstractMessageBuilder newBuilder() {
        return (AbstractMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public Object dispatchMethod(int n) {
        switch (n - 1) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ResponseEntry();
            case 4:
                return new AbstractMessageBuilder(DEFAULT_INSTANCE) { };
            default:
                return null;
        }
    }
}
