package unnamed;

/** Stand-in for media3's LoadingInfo under its short name, built from an fj1: a playback position (us), b speed, c last rebuffer time (ms). */
public final class gj1 {
    public final long a;
    public final float b;
    public final long c;

    public gj1(fj1 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
