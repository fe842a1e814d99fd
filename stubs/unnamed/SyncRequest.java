package unnamed;

import com.google.protobuf.LiteMessage;

/**
 * Stand-in for a Play services flag client's sync request message (protobuf-lite, obfuscated
 * there): the status, the instance id and the token. Its schema lists no fields (the served form is
 * unknown), so it serializes empty.
 */
public final class SyncRequest extends LiteMessage {
    private static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
    private EnumValueMessage status;
    private String instanceId = "";
    private String token = "";

    static {
        LiteMessage.registerDefaultInstance(SyncRequest.class, DEFAULT_INSTANCE);
    }

    public static AbstractMessageBuilder newBuilder() {
        return (AbstractMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public void setStatus(EnumValueMessage status) {
        this.status = status;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Object dispatchMethod(int n) {
        switch (n - 1) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SyncRequest();
            case 4:
                return new AbstractMessageBuilder(DEFAULT_INSTANCE) { };
            default:
                return null;
        }
    }
}
