package unnamed;

/** Stand-in for the adapter that ComponentDelegate's factory branch creates over its source. */
public final class ItemAdapter implements Adapter {
    public final MatchResultWrapper source;

    public ItemAdapter(MatchResultWrapper source) {
        this.source = source;
    }
}
