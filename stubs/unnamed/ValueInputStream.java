package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the CBOR library's input (FIDO's CBOR values; not served): reads the values that the
 * first commit holds classes for, a map (major type 5) of values and the simple values false and
 * true (major type 7); any other value is refused as malformed. Maps nest to the depth CborMap allows.
 */
public final class ValueInputStream extends DataInputStream {
    public ValueInputStream(InputStream in) {
        super(in);
    }

    public EncodedValue readValue() throws MalformedValueException {
        try {
            int initial = readUnsignedByte();
            int major = initial >>> 5;
            int info = initial & 31;
            if (major == 7 && (info == 20 || info == 21)) {
                return new BooleanValue(info == 21);
            }
            if (major == 5) {
                long count = readLength(info);
                java.util.TreeMap<EncodedValue, EncodedValue> entries = new java.util.TreeMap<>();
                for (long i = 0; i < count; i++) {
                    EncodedValue key = readValue();
                    if (entries.put(key, readValue()) != null) {
                        throw new MalformedValueException("Duplicate key in CBOR map: " + key);
                    }
                }
                return new CborMap(new CborMapData(entries));
            }
            throw new MalformedValueException("Unsupported CBOR value: major type " + major + ", info " + info);
        } catch (IOException e) {
            throw new MalformedValueException("Could not read CBOR value", e);
        }
    }

    private long readLength(int info) throws IOException, MalformedValueException {
        if (info < 24) {
            return info;
        }
        switch (info) {
            case 24: return readUnsignedByte();
            case 25: return readUnsignedShort();
            case 26: return readInt() & 0xFFFFFFFFL;
            default: throw new MalformedValueException("Unsupported CBOR length: info " + info);
        }
    }
}
