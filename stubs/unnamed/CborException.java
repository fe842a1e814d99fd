package unnamed;

/** Stand-in for the CBOR library's exception of a value that breaks its limits (FIDO's CBOR values; not served). */
public class CborException extends MalformedValueException {
    public CborException(String message) {
        super(message);
    }
}
