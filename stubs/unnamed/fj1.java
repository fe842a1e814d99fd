package unnamed;

/** Stand-in for media3's LoadingInfo.Builder under its short name: a playback position (us), b speed, c last rebuffer time (ms). */
public final class fj1 {
    public long a;
    public float b;
    public long c;

    public fj1(int unused) {
        this.a = -9223372036854775807L;
        this.b = -3.4028235E38f;
        this.c = -9223372036854775807L;
    }
}
