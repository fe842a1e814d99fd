/*
 * Abstract subtype of HolderBase that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class AbstractDataHolder extends HolderBase {}
