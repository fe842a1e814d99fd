/*
 * Marker interface that adds nothing to the Kotlin Function type it extends.
 */
package unnamed;

public interface ActionViewCallback extends kotlin.Function {
}
