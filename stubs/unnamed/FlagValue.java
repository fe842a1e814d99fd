package unnamed;

/**
 * Stand-in for a Play services phenotype flag: a name and one value; type code 1 long, 2 bool,
 * 3 double, 4 string, 5 bytes.
 */
public final class FlagValue {
    private final String name;
    private final int typeCode;
    private final Object value;

    public FlagValue(String name, int typeCode, Object value) {
        this.name = name;
        this.typeCode = typeCode;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public long getLongValue() {
        return (Long) value;
    }

    public boolean getBoolValue() {
        return (Boolean) value;
    }

    public double getDoubleValue() {
        return (Double) value;
    }

    public String getStringValue() {
        return (String) value;
    }

    public com.google.protobuf.ByteString getBytesValue() {
        return (com.google.protobuf.ByteString) value;
    }
}
