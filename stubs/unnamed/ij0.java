package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class ij0 {
    public int I;
    public int J;
    public boolean K;
    public d92 l0 = new d92();
    public int m0;
    public long n0;
    public final t73 n = new t73();
    public final java.util.ArrayList o = new java.util.ArrayList();
    public d92 lastInfo;

    public int getCurrentMediaItemIndex() {
        return m0 == -1 ? 0 : m0;
    }

    public void x(d92 info, int reason, boolean positionChanged, int discontinuityReason, long positionUs, int mediaItemIndex, boolean repeat) {
        lastInfo = info;
        l0 = info;
    }
}
