/*
 * Holds an immutable byte payload together with a PayloadReader built over this holder. It also
 * has two mutable slots for a player holder and a session handler, assigned after construction.
 */
package unnamed;

public final class BundledPayload {
    public final byte[] payload;
    public final PayloadReader payloadReader;
    public MultiTypeHolder playerHolder;
    public SessionHandler sessionHandler;
    public static final String FIELD_0;
    public static final String FIELD_1;
    public static final String FIELD_2;

    static {
        // Reading this field makes sure Constants is initialized first.
        String defaultValue = Constants.DEFAULT_VALUE;
        // Base-36 strings of 0, 1 and 2, which are "0", "1" and "2".
        FIELD_0 = Integer.toString(0, 36);
        FIELD_1 = Integer.toString(1, 36);
        FIELD_2 = Integer.toString(2, 36);
    }

    public BundledPayload(byte[] payload) {
        this.payload = payload;
        // payload is assigned before the reader is created, and the reader receives this holder.
        this.payloadReader = new PayloadReader(this);
    }
}
