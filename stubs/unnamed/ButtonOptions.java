package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class ButtonOptions {
    public final int version;
    public final int size;
    public final int color;
    public final Object scopes;

    public ButtonOptions(int version, int size, int color, Object scopes) {
        this.version = version;
        this.size = size;
        this.color = color;
        this.scopes = scopes;
    }
}
