package unnamed;

/**
 * Stand-in for AppCompatTextViewAutoSizeHelper.Impl, package-private in the served appcompat
 * 1.7.0. The library copy AutoSizeTextHelper only creates it.
 */
public class AutoSizeImpl {
}
