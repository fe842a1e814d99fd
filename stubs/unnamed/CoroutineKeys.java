package unnamed;

/** Stand-in for the shared marker objects of the copies (their library holds them under obfuscated names): SKIP_MARKER is the JSON path's tombstone, an entry that prints nothing; `context` with checkRtl is core's first-strong text direction algorithm (TextDirectionHeuristicsCompat.FirstStrong), which DefaultInstances hands to KeyedOption. */
public final class CoroutineKeys {
    public static final Object SKIP_MARKER = new Object();

    private CoroutineKeys() {
    }
    public static final CoroutineKeys context = new CoroutineKeys();

    /** The direction of the first strong character of [text] from [start] for [count] chars: 0 RTL, 1 LTR, 2 none. */
    public int checkRtl(CharSequence text, int start, int count) {
        for (int i = start; i < start + count; i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return 1;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return 0;
                default:
                    break;
            }
        }
        return 2;
    }
}
