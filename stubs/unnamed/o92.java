package unnamed;

/** Stand-in for media3's Player.Commands as FlagSetBuilder names it: a is its flag set. */
public final class o92 {
    public final po0 a;

    public o92(po0 flags) {
        this.a = flags;
    }
}
