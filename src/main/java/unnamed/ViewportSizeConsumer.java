/*
 * Consumer that forwards a stored load event to a LoadEventListener, splitting pair into its first
 * value and a PeriodId and passing track, format and index unchanged.
 */
package unnamed;

public final class ViewportSizeConsumer implements ResultTransformer
{
    public final ValuePair pair;
    public final LoadInfo track;
    public final LoadData format;
    public final int index;

    public ViewportSizeConsumer(final ValuePair pair,
                                final LoadInfo track, final LoadData format, final int index) {
        this.pair = pair;
        this.track = track;
        this.format = format;
        this.index = index;
    }
    @Override public final void accept(Object _t)
    {
        final LoadEventListener t = (LoadEventListener)_t;
        final ValuePair pair = this.pair;
        // Throws ClassCastException if pair.second is not a PeriodId.
        t.onLoadEvent(pair.first, (PeriodId) pair.second, track, format, index);
    }
}
