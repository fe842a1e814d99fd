package unnamed;

/** Stand-in for the pair of remote calls a Play services listener registration holds (obfuscated there): first registers, second unregisters. */
public final class CallPair {
    public final Object first;
    public final Object second;

    public CallPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
