package unnamed;

/** Stand-in for media3's PlayerId as MediaSourceBase keeps it: a name, and the parameters a source is prepared with. */
public final class PlayerIdentity {
    public final String name;

    public PlayerIdentity(String name) {
        this.name = name;
    }

    public PrepareParams prepareParams() {
        return new PrepareParams(this);
    }
}
