/*
 * Four ways a dimension can be sized, from a fixed value to filling its parent.
 */
package unnamed;

public enum SizeMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT;
}
