/*
 * Equality and hash code both come from the wrapped media3 FlagSet, so two wrappers around equal
 * sets match.
 */
package unnamed;

public final class CacheKeyWrapper {
    public final androidx.media3.common.FlagSet key;

    public CacheKeyWrapper(androidx.media3.common.FlagSet key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // A null key throws NullPointerException here unless other is this same wrapper.
        return this == other
                || (other instanceof CacheKeyWrapper && key.equals(((CacheKeyWrapper) other).key));
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
