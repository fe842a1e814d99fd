/*
 * Immutable key copied from the four public fields of an ox2, with equality and hashing over all
 * of them; owner and options must be non-null or equals and hashCode throw.
 */
package unnamed;

public final class CacheKey2
{
    public final Object owner;
    public final long expiresAt;
    public final l4 options;
    public final boolean enabled;

    public CacheKey2(final ox2 requestConfig) {
        owner = requestConfig.a;
        expiresAt = requestConfig.b;
        options = requestConfig.c;
        enabled = requestConfig.d;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey2)) {
            return false;
        }
        final CacheKey2 keySpec2 = (CacheKey2)o;
        return owner.equals(keySpec2.owner) && expiresAt == keySpec2.expiresAt && options.equals(keySpec2.options) && enabled == keySpec2.enabled;
    }

    @Override
    public final int hashCode() {
        int n = this.owner.hashCode();
        final long c = this.expiresAt;
        // The long is folded into an int by XOR of its high and low halves before each step that
        // multiplies by 31.
        return ((n = (n + 217) * 31 + (int)(c ^ c >>> 32)) * 31 + this.options.hashCode()) * 31 + (this.enabled ? 1 : 0);
    }
}
