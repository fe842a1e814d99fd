package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

/**
 * Stand-in for core's TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal (private in the
 * served library): a text direction from [algorithm], or [defaultIsRtl] where it finds none (or is null).
 */
public final class KeyedOption implements TextDirectionHeuristicCompat {
    public final CoroutineKeys algorithm;
    public final boolean defaultIsRtl;

    public KeyedOption(CoroutineKeys algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    @Override
    public boolean isRtl(char[] array, int start, int count) {
        return isRtl(java.nio.CharBuffer.wrap(array), start, count);
    }

    @Override
    public boolean isRtl(CharSequence text, int start, int count) {
        if (text == null || start < 0 || count < 0 || text.length() - count < start) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) return defaultIsRtl;
        switch (algorithm.checkRtl(text, start, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultIsRtl;
        }
    }
}
