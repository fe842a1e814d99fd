/*
 * Checked exception with no message of its own, optionally wrapping a cause.
 */
package unnamed;

public final class AppException extends Exception {
    public AppException() {}

    public AppException(Throwable throwable) {
        super(throwable);
    }
}
