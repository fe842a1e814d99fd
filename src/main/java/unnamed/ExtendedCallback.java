/*
 * Marker interface extending kotlin.Function, with no members of its own.
 */
package unnamed;

public interface ExtendedCallback extends kotlin.Function {
}
