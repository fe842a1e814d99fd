/*
 * Four shared KeyedOption constants, one for each pairing of a null or CoroutineKeys.context key
 * with false or true, which callers can reuse instead of building equal options.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final KeyedOption unboundFalse = new KeyedOption((CoroutineKeys) null, false);
    public static final KeyedOption unboundTrue = new KeyedOption((CoroutineKeys) null, true);
    public static final KeyedOption contextFalse = new KeyedOption(CoroutineKeys.context, false);
    public static final KeyedOption contextTrue = new KeyedOption(CoroutineKeys.context, true);
}
