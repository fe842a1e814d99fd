package unnamed;

/** Stand-in for protobuf-lite's package-private ArrayDecoders.Registers: the values a byte-array decode hands back (an int, a long, an object). */
public final class DecodeRegisters {
    public int int1;
    public long long1;
    public Object object1;
}
