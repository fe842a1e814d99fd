package unnamed;

/**
 * Orders by supported first, then by flagged, which is bit 0 of lr0.e.
 */
public final class SortKey implements Comparable {
    public final boolean flagged;
    public final boolean supported;

    public SortKey(final lr0 lr0, final int n) {
        final boolean b = false;
        this.flagged = (lr0.e & 0x1) != 0x0;
        boolean o = b;
        if (ng.o(n, false)) {
            o = true;
        }
        this.supported = o;
    }

    @Override
    public final int compareTo(final Object o) {
        final SortKey sortKey = (SortKey)o;
        return tv.a.c(this.supported, sortKey.supported).c(this.flagged, sortKey.flagged).e();
    }
}
