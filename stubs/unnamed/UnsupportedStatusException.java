package unnamed;

/** Stand-in for FIDO's TokenBinding UnsupportedTokenBindingStatusException (not served): a status string that no status has. */
public final class UnsupportedStatusException extends Exception {
    public UnsupportedStatusException(String status) {
        super(String.format("TokenBindingStatus %s not supported", status));
    }
}
