/*
 * Declares an interface with no members of its own beyond those of ContractBase.
 */
package unnamed;

public interface MarkerInterface extends ContractBase {
}
