package unnamed;

import android.content.Context;

/**
 * Stand-in for the Guava Optional of the flags stored on the device for a context (file flags of
 * Phenotype, obfuscated there): present when a FlagMap has been stored for the context's package.
 */
public final class OptionalFlag {
    private final Object value;

    private OptionalFlag(Object value) {
        this.value = value;
    }

    public static OptionalFlag read(Context context) {
        return new OptionalFlag(FlagMap.STORED.get(context.getPackageName()));
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
