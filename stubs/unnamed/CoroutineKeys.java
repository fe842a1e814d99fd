package unnamed;

/** Stand-in for the shared marker objects of the copies (their library holds them under obfuscated names): SKIP_MARKER is the JSON path's tombstone, an entry that prints nothing. */
public final class CoroutineKeys {
    public static final Object SKIP_MARKER = new Object();

    private CoroutineKeys() {
    }
}
