/*
 * Two-argument callback with untyped Object parameters and no result.
 */
package unnamed;

public interface PairConsumer {
	void accept(Object first, Object second);
}
