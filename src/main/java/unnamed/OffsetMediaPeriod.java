/*
 * Wraps another cr1 period and shifts its timeline by timeOffsetUs. Positions passed in are
 * reduced by the offset before they reach source, and positions coming back are increased by it.
 * Sample streams handed to source are unwrapped, and those it returns are wrapped in
 * TimeOffsetSampleStream. n registers this wrapper as the source's callback, and d and k relay to
 * the stored callback with the wrapper itself as the argument, so n must run before either can
 * fire.
 */
package unnamed;

public final class OffsetMediaPeriod implements cr1, br1
{
    public br1 callback;
    public final cr1 source;
    public final long timeOffsetUs;

    public OffsetMediaPeriod(final cr1 source, final long timeOffsetUs) {
        this.source = source;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long c(final tj0[] selections, final boolean[] retainFlags, final MediaSampleStream[] streams, final boolean[] resetFlags, final long positionUs) {
        final MediaSampleStream[] upstreams = new MediaSampleStream[streams.length];
        int i = 0;
        int j = 0;
        while (true) {
            final int length = streams.length;
            MediaSampleStream upstream = null;
            // Unwraps TimeOffsetSampleStream streams so source sees its own streams; null slots stay null.
            if (j >= length) {
                break;
            }
            // Every non-null slot must already hold a TimeOffsetSampleStream, or the cast throws
            // ClassCastException.
            final TimeOffsetSampleStream offsetStream = (TimeOffsetSampleStream)streams[j];
            if (offsetStream != null) {
                upstream = offsetStream.upstream;
            }
            upstreams[j] = upstream;
            ++j;
        }
        final cr1 source = this.source;
        final long timeOffsetUs = this.timeOffsetUs;
        final long c = source.c(selections, retainFlags, upstreams, resetFlags, positionUs - timeOffsetUs);
        while (i < streams.length) {
            final MediaSampleStream sampleStream = upstreams[i];
            if (sampleStream == null) {
                streams[i] = null;
            }
            else {
                final MediaSampleStream sampleStream2 = streams[i];
                // An existing wrapper is kept when it already wraps the same upstream, so
                // unchanged slots keep the same object. A new or replaced upstream gets a fresh
                // wrapper.
                if (sampleStream2 == null || ((TimeOffsetSampleStream)sampleStream2).upstream != sampleStream) {
                    streams[i] = new TimeOffsetSampleStream(sampleStream, timeOffsetUs);
                }
            }
            ++i;
        }
        return c + timeOffsetUs;
    }

    @Override
    public final void d(final cr1 cr1) {
        // getClass() throws if n has not yet stored a callback.
        final br1 callback = this.callback;
        callback.getClass();
        callback.d(this);
    }

    @Override
    public final void e() {
        final String tag = be3.a;
        this.source.e();
    }

    @Override
    public final long f() {
        final long f = this.source.f();
        long n;
        // Long.MIN_VALUE is returned as it is instead of being shifted, so that marker keeps its
        // value for the caller.
        if (f == Long.MIN_VALUE) {
            n = Long.MIN_VALUE;
        }
        else {
            n = this.timeOffsetUs + f;
        }
        return n;
    }

    @Override
    public final long g(final long n, final androidx.media3.exoplayer.SeekParameters lq2) {
        final long timeOffsetUs = this.timeOffsetUs;
        return timeOffsetUs + this.source.g(n - timeOffsetUs, lq2);
    }

    @Override
    public final void h() {
        this.source.h();
    }

    @Override
    public final long i(final long n) {
        final long timeOffsetUs = this.timeOffsetUs;
        return timeOffsetUs + this.source.i(n - timeOffsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final void j(final long n) {
        this.source.j(n - this.timeOffsetUs);
    }

    @Override
    public final void k(final er2 er2) {
        final cr1 cr1 = (cr1)er2;
        final dr2 callback = this.callback;
        callback.getClass();
        callback.k(this);
    }

    @Override
    public final long m() {
        final long m = this.source.m();
        long n;
        // Long.MIN_VALUE + 1 comes back unshifted, and any other value gets the offset added.
        if (m == -9223372036854775807L) {
            n = -9223372036854775807L;
        }
        else {
            n = m + this.timeOffsetUs;
        }
        return n;
    }

    @Override
    public final void n(final br1 callback, final long n) {
        // The caller's callback is saved first, because source may call d or k on this wrapper
        // while preparing.
        this.callback = callback;
        this.source.n(this, n - this.timeOffsetUs);
    }

    @Override
    public final g93 o() {
        return this.source.o();
    }

    @Override
    public final boolean q(final gj1 obj) {
        // Rebuilds the gj1 with field a moved back by the offset, and keeps b and c unchanged.
        final fj1 e = new fj1(0);
        final long a = obj.a;
        e.b = obj.b;
        e.c = obj.c;
        e.a = a - this.timeOffsetUs;
        return this.source.q(new gj1(e));
    }

    @Override
    public final long r() {
        final long r = this.source.r();
        long n;
        if (r == Long.MIN_VALUE) {
            n = Long.MIN_VALUE;
        }
        else {
            n = this.timeOffsetUs + r;
        }
        return n;
    }

    @Override
    public final void t(final long n) {
        this.source.t(n - this.timeOffsetUs);
    }
}
