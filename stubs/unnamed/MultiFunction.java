package unnamed;

import java.util.Map;

/**
 * Stand-in for a copied library's merged function class (not served), picked by kind: kind 11 writes
 * a map entry as "key: value" (CborMap.toString).
 */
public final class MultiFunction implements com.google.common.base.Function<Object, String> {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object input) {
        if (kind == 11) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) input;
            return entry.getKey() + ": " + entry.getValue();
        }
        throw new IllegalStateException("No function of kind " + kind);
    }
}
