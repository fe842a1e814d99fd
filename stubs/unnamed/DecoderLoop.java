package unnamed;

/** Stand-in for media3's SimpleDecoder as its decode thread (TaskThread mode 1) drives it: one decode step, false once released. */
public interface DecoderLoop {
    boolean decodeStep() throws InterruptedException;
}
