package unnamed;

/** Stand-in for Flogger's format character (not served) as the hash serializer picks it: HEX writes a value as hexadecimal, DECIMAL as decimal. */
public enum HashFormat {
    DECIMAL,
    HEX;

    public String format(int value) {
        return this == HEX ? Integer.toHexString(value) : Integer.toString(value);
    }
}
