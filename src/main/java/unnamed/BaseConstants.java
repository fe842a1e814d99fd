/*
 * Abstract subclass of BaseComponent that adds one public int constant, DEFAULT, equal to zero.
 */
package unnamed;

public abstract class BaseConstants extends BaseComponent {
   public static final int DEFAULT = 0;
}
