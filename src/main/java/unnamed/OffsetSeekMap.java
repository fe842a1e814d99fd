package unnamed;

public final class OffsetSeekMap extends qr0
{
    public final ur timeline;
    public final kq2 source;

    public OffsetSeekMap(final ur timeline, final kq2 delegate, final kq2 source) {
        super(delegate);
        this.timeline = timeline;
        this.source = source;
    }

    @Override
    public final jq2 e(final long time) {
        // Shift both seek points by the timeline's offset
        final jq2 seekPoints = this.source.e(time);
        final mq2 first = seekPoints.a;
        final long firstPosition = first.b;
        final ur timeline = this.timeline;
        final jq2 shifted = new jq2(new mq2(first.a, firstPosition + timeline.m), new mq2(seekPoints.b.a, seekPoints.b.b + timeline.m));
        return shifted;
    }
}
