package unnamed;

/** Stand-in for kotlin Triple as the stats copy keeps a pending format, its reason and session id. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
