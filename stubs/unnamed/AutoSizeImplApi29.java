package unnamed;

/**
 * Stand-in for AppCompatTextViewAutoSizeHelper.Impl29, package-private in the served appcompat
 * 1.7.0. The library copy AutoSizeTextHelper only creates it.
 */
public class AutoSizeImplApi29 extends AutoSizeImpl {
}
