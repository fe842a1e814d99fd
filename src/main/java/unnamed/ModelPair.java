/*
 * Holds a ModelEntry and a ModelDetail in mutable fields, both starting null.
 */
package unnamed;

public final class ModelPair {
    public ModelDetail detail;
    public ModelEntry model;
}
