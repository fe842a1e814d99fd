package unnamed;

/** Stand-in for media3 SessionCommands as the media3 session copies keep it: a set of command bits. */
public final class CommandSet {
    public final long bits;

    public CommandSet(long bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommandSet && ((CommandSet) other).bits == bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }
}
