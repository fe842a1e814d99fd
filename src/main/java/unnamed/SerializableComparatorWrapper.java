/*
 * Guava Ordering that forwards compare, hashCode and toString to a wrapped comparator.
 */
package unnamed;

import java.io.Serializable;

/** Serializable wrapper for a comparator. */
public final class SerializableComparatorWrapper extends com.google.common.collect.Ordering implements Serializable {
    /**
     * Pins the serialized class version explicitly instead of letting Java compute it.
     */
    private static final long serialVersionUID = 0;
    public final java.util.Comparator comparator;

    public SerializableComparatorWrapper(java.util.Comparator comparator) {
        super();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SerializableComparatorWrapper) {
            SerializableComparatorWrapper that = (SerializableComparatorWrapper) obj;
            // Equality is by identity of the wrapped comparator, so two wrappers around distinct
            // but equal comparators are not equal.
            return this.comparator == that.comparator;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
