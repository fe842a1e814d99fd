package unnamed;

/**
 * Stand-in for the UnifiedPush connector's migration lambda (not served): what it is handed.
 */
public final class ve {
    public final int kind;
    public final Object first;
    public final Object second;
    public final java.util.ArrayList<Object> received = new java.util.ArrayList<>();

    public ve(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void invoke(Object value) {
        received.add(value);
    }
}
