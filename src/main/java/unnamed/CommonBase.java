package unnamed;

/**
 * Abstract subtype of BaseElement that declares no members of its own.
 */
public abstract class CommonBase extends BaseElement {
}
