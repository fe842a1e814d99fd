package unnamed;

import java.util.Objects;

/**
 * Helper to load the best comparator.
 *
 */
public abstract class LexicographicComparatorHolder {

  /**
   * Resolved once, when the class is initialized.
   */
  public static final SafeComparator bestComparator = loadBest();

  /**
   * Looks up the $UnsafeComparator variant and falls back to
   * SafeComparator.INSTANCE.
   */
  private static SafeComparator loadBest() {
    String className = LexicographicComparatorHolder.class.getName() +
        "$UnsafeComparator";
    try {
      Class<?> comparatorClass = Class.forName(className).asSubclass(
          ComparatorImpl.class);
      Object[] enumConstants = comparatorClass.getEnumConstants();
      Objects.requireNonNull(enumConstants);
      ComparatorImpl comparatorInstance = (ComparatorImpl) enumConstants[0];
      throw null;
    } catch (Throwable t) {
      // Any failure, such as a missing class, ends here. The try block always throws, so this is
      // always the result.
      return SafeComparator.INSTANCE;
    }
  }
}
