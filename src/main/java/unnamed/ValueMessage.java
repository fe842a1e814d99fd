/*
 * Protobuf lite message with a name string and a single value slot holding a long, boolean,
 * double, string or byte string. valueCase records which kind is set, each setter replaces the
 * previous value, and each getter returns its type's default when another case is active. A shared
 * default instance is created and registered at class load.
 */
package unnamed;

import com.google.protobuf.LiteMessage;

public final class ValueMessage extends LiteMessage {
    private static final ValueMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private Object value;
    /**
     * 0 means no value; 2 to 6 select long, boolean, double, string and bytes.
     */
    private int valueCase = 0;

    static {
        ValueMessage p = new ValueMessage();
        DEFAULT_INSTANCE = p;
        LiteMessage.registerDefaultInstance(ValueMessage.class, p);
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public final int getKindCase() {
        // Maps the stored case to a kind number; for example, stored 2 (long) becomes 1, an empty
        // value (0) becomes 6, and unknown cases give 0.
        return switch (valueCase) {
            case 0 -> 6;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            case 5 -> 4;
            case 6 -> 5;
            default -> 0;
        };
    }

    public final String getName() {
        return name;
    }

    public final long getIntValue() {
        // Reading a kind other than the active case returns its default; for example, after
        // setBoolValue this returns 0.
        return valueCase == 2 ? (Long) value : 0L;
    }

    public final boolean getBoolValue() {
        return valueCase == 3 ? (Boolean) value : false;
    }

    public final double getDoubleValue() {
        return valueCase == 4 ? (Double) value : 0.0;
    }

    public final String getStringValue() {
        return valueCase == 5 ? (String) value : "";
    }

    public final com.google.protobuf.ByteString getBytesValue() {
        return valueCase == 6 ? (com.google.protobuf.ByteString) value : com.google.protobuf.ByteString.EMPTY;
    }

    public final void setName(String str) {
        // Throws NullPointerException on null; the lowest bit of bitField records that a name was
        // set.
        str.getClass();
        bitField |= 1;
        name = str;
    }

    public final void setIntValue(long j) {
        valueCase = 2;
        value = j;
    }

    public final void setBoolValue(boolean z) {
        valueCase = 3;
        value = z;
    }

    public final void setDoubleValue(double value2) {
        valueCase = 4;
        this.value = value2;
    }

    public final void setStringValue(String value2) {
        value2.getClass();
        valueCase = 5;
        value = value2;
    }

    public final void setBytesValue(com.google.protobuf.ByteString value2) {
        value2.getClass();
        valueCase = 6;
        value = value2;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The code is shifted down by one, so requests 3, 4 and 5 produce message info, a new
        // instance and a new builder; every other code returns null.
        switch (i - 1) {
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
