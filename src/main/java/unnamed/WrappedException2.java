/*
 * Runtime exception pairing a cause with an ExceptionOrigin; the cause also sets the default
 * message and is what getCause returns.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException
{
    public final ExceptionOrigin origin;
    public final Throwable cause;

    public WrappedException2(final ExceptionOrigin origin, final Throwable cause)
    {
        super(cause);
        this.origin = origin;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause()
    {
        return cause;
    }
}
