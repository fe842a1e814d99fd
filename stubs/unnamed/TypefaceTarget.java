package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for the font callbacks R8 merged under this name: the target appcompat's text helper hands a
 * loaded font to (setTypeface, refresh) and the check whether a font applies. Each implementer overrides
 * the ones it is.
 */
public interface TypefaceTarget {
    default void setTypeface(Typeface typeface) {
        throw new UnsupportedOperationException("not this callback");
    }

    default boolean shouldApply(Typeface typeface) {
        throw new UnsupportedOperationException("not this callback");
    }

    default void refresh(boolean force) {
        throw new UnsupportedOperationException("not this callback");
    }
}
