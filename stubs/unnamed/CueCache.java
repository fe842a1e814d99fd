package unnamed;

/** Stand-in for the static helper the CEA-708 cue builder keeps (its kind number only; nothing calls a member of it). */
public final class CueCache {
    public final int kind;

    public CueCache(int kind) {
        this.kind = kind;
    }
}
