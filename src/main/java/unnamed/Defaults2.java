/*
 * Defines a zero constant; loading the class also converts WindowInsetsCompat.CONSUMED once.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.core.view.WindowInsetsCompat.CONSUMED.toWindowInsets();
    }
}
