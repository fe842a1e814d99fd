/*
 * Error raised for a protocol message tag with an invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends MediaIOException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
