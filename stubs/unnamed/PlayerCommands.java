package unnamed;

/** Stand-in for media3 Player.Commands as the media3 session copies keep it: a set of command bits. */
public final class PlayerCommands {
    public final long bits;

    public PlayerCommands(long bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayerCommands && ((PlayerCommands) other).bits == bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }
}
