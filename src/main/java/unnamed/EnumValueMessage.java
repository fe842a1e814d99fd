/*
 * Protobuf-lite message with two int fields tracked by presence bits. A single default instance is
 * registered when the class loads, and builders and fresh instances are produced through the
 * dispatchMethod switch.
 */
package unnamed;

import com.google.protobuf.LiteMessage;

public final class EnumValueMessage extends LiteMessage {
    private static final EnumValueMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status;
    private int number;

    static {
        EnumValueMessage instance = new EnumValueMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(EnumValueMessage.class, instance);
    }

    public static EnumValueMessageBuilder newBuilder() {
        // In dispatchMethod, 5 becomes 5 − 1 = 4, which is the case that returns a new builder
        // bound to the default instance; the cast relies on that.
        return (EnumValueMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    @Override
    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EnumValueMessage();
            case 4:
                return new EnumValueMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /**
     * Stores the argument less two and marks bit 0 as present; for example, 3 is stored as 1.
     */
    public final void status_(int i) {
        this.status = i - 2;
        this.bitField0 |= 1;
    }

    public final void number_(int i) {
        // An argument of 1 stores nothing and goes to Failures.fail; any other value is stored
        // less two, with bit 1 (value 2) set.
        if (i != 1) {
            this.number = i - 2;
            this.bitField0 |= 2;
            return;
        }
        byte[] emptyBytes = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        Failures.fail("Can't get the number of an unknown enum value.");
    }

    /** status_ under the name TaskRunner uses. */
    public final void setStatus(int i) {
        status_(i);
    }

    /** number_ under the name TaskRunner uses. */
    public final void setKind(int i) {
        number_(i);
    }
}
