/*
 * Marker interface that extends kotlin.Function and adds no members.
 */
package unnamed;

public interface ExtendedCallback2
        extends kotlin.Function {
}
