package unnamed;

/** Stand-in for a Google library's process-details source (internal, obfuscated there) that EmptyThreadHolder holds: empty until ProcessScope records the process. */
public abstract class ThreadSource {
    public final EmptyThreadHolder holder;

    protected ThreadSource(EmptyThreadHolder holder) {
        this.holder = holder;
    }
}
