package unnamed;

/** Stand-in for a (first, second) pair that media3's event dispatchers hold (window index, period id). */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
