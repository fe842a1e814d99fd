/*
 * Orders formats by two booleans: whether the renderer support value n passes isFormatSupported,
 * and whether selectionFlags has bit 0x1 set. compareTo checks support first, then the flag, with
 * false ordered before true, so a supported, flagged format compares highest.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final boolean flagged;
    public final boolean supported;

    public SortKey(final androidx.media3.common.Format lr0, final int n) {
        final boolean b = false;
        this.flagged = (lr0.selectionFlags & 0x1) != 0x0;
        boolean o = b;
        if (androidx.media3.exoplayer.RendererCapabilities.isFormatSupported(n, false)) {
            o = true;
        }
        this.supported = o;
    }

    @Override
    public final int compareTo(final Object o) {
        final SortKey sortKey = (SortKey)o;
        return com.google.common.collect.ComparisonChain.start().compareFalseFirst(this.supported, sortKey.supported).compareFalseFirst(this.flagged, sortKey.flagged).result();
    }
}
