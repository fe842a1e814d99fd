package unnamed;

/** Stand-in for FIDO's TokenBinding status (not served): its string form, and the lookup that rejects an unknown one. */
public enum SupportStatus {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public final String value;

    SupportStatus(String value) {
        this.value = value;
    }

    public static SupportStatus fromString(String value) throws UnsupportedStatusException {
        for (SupportStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        throw new UnsupportedStatusException(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
