/*
 * IllegalArgumentException subclass whose two constructors pass the message, and the cause if
 * given, straight to the parent.
 */
package unnamed;

public class InvalidArgumentException extends IllegalArgumentException {
   public InvalidArgumentException(String message) {
      super(message);
   }

   public InvalidArgumentException(String message, Throwable cause) {
      super(message, cause);
   }
}
