/*
 * Serializable wrapper for a thrown failure; two wrappers are equal when their causes are equal,
 * and hashCode and toString both go through the cause.
 */
package unnamed;

import java.io.Serializable;

public final class Failure2 implements Serializable {
    public final Throwable cause;

    public Failure2(Throwable cause) {
        // Fails with a NullPointerException on a null cause, so cause is never null afterwards.
        cause.getClass();
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Failure2) {
            Throwable otherCause = ((Failure2)other).cause;
            if (kotlin.jvm.internal.Intrinsics.areEqual(cause, otherCause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + cause + ')';
    }
}
