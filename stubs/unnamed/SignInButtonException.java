package unnamed;

/**
 * Stand-in for Play services' RemoteCreator.RemoteCreatorException (not served): a sign-in button
 * that could not be made.
 */
public class SignInButtonException extends Exception {
    public SignInButtonException(String message) {
        super(message);
    }

    public SignInButtonException(String message, Throwable cause) {
        super(message, cause);
    }
}
