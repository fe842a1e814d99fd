package unnamed;

/** Stand-in for a library component's configuration record (five values), as ComponentDelegate's default holds it. */
public final class ComponentConfig {
    public final int type;
    public final boolean enabled;
    public final boolean exported;
    public final int first;
    public final int second;

    public ComponentConfig(int type, boolean enabled, boolean exported, int first, int second) {
        this.type = type;
        this.enabled = enabled;
        this.exported = exported;
        this.first = first;
        this.second = second;
    }
}
