package unnamed;

/** Stand-in for media3's SEI message consumer (a copy's internal): a payload at a time. */
public interface PayloadConsumer {
    void consume(long timeUs, ByteSlice byteSlice);
}
