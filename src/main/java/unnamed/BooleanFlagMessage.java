/*
 * Lite protobuf message carrying one boolean, read through isFlagEnabled. A default instance is
 * built and registered when the class loads. dispatchMethod hands the protobuf runtime message
 * info, a fresh instance or a builder seeded from that default.
 */
package unnamed;

import com.google.protobuf.LiteMessage;

public final class BooleanFlagMessage extends LiteMessage {
    private static final BooleanFlagMessage DEFAULT_INSTANCE = new BooleanFlagMessage();
    private int bitField0;
    private boolean flagEnabled;

    static {
        LiteMessage.registerDefaultInstance(BooleanFlagMessage.class, DEFAULT_INSTANCE);
    }

    public static BooleanFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    // Returns the message info, a new instance or a builder depending on the requested method.
    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // The request code is shifted down by one, so code 3 yields message info, 4 a new instance
        // and 5 a builder; any other code returns null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] args = {"", ""};
                BooleanFlagMessage instance = DEFAULT_INSTANCE;
                return LiteMessage.newMessageInfo(instance, "", args);
            case 3:
                return new BooleanFlagMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
