package unnamed;

/**
 * Stand-in for a class that the build merged from several libraries' small singletons; here the
 * members that the copies name: `context`, core's first-strong text direction algorithm
 * (TextDirectionHeuristicsCompat.FirstStrong), which DefaultInstances hands to KeyedOption.
 */
public class CoroutineKeys {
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
