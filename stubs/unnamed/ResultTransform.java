package unnamed;

/**
 * Stand-in for a Play services client's result transform (obfuscated there); its body reads the API
 * result, which this build cannot have (ApiClient makes no call).
 */
public final class ResultTransform {
    public final Object owner;
    public final int kind;

    public ResultTransform(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object apply(Object input) {
        throw new UnsupportedOperationException("Play services results are not available in this build");
    }
}
