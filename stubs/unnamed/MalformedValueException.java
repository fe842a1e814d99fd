package unnamed;

/** Stand-in for the CBOR library's parse exception (FIDO's CBOR values; not served): the bytes are no value it reads. */
public class MalformedValueException extends Exception {
    public MalformedValueException(String message) {
        super(message);
    }

    public MalformedValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
