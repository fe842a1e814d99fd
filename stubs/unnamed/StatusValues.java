package unnamed;

/** Stand-in for the status a Play services flag client reports in its sync request (obfuscated there): status and kind numbers. */
public final class StatusValues {
    public final int status;
    public final int kind;

    public StatusValues(int status, int kind) {
        this.status = status;
        this.kind = kind;
    }
}
