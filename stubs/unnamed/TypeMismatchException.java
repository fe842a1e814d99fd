package unnamed;

/** Stand-in for the CBOR library's exception of a value cast to a type it is not (FIDO's CBOR values; not served). */
public class TypeMismatchException extends Exception {
    public TypeMismatchException(String message) {
        super(message);
    }
}
