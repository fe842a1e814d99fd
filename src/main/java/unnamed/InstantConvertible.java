/*
 * A contract for types that can be converted to a kotlin.time.Instant.
 */
package unnamed;

public interface InstantConvertible {
    kotlin.time.Instant toInstant();
}
