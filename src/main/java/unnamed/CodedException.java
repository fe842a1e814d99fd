/*
 * Runtime exception that keeps an integer code and prefixes it to the message: code 404 with "Not
 * found" gives "404: Not found", and a null message leaves just "404".
 */
package unnamed;

public final class CodedException extends RuntimeException
{
    public final int code;

    public CodedException(final int code, final String message, final Throwable cause)
    {
        super(formatMessage(code, message), cause);
        this.code = code;
    }

    private static String formatMessage(final int code, final String message)
    {
        return message != null ? (new StringBuilder(String.valueOf(code).length()
            + 2 + message.length())).append(code).append(": ").append(message).toString() : String.valueOf(code);
    }
}
