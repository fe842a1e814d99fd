/*
 * Marker interface that types its implementers as Kotlin functions and adds no members.
 */
package unnamed;

public interface ScopedInterface extends kotlin.Function {
}
