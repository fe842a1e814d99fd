package unnamed;

/** Stand-in for media3 SessionCommand as MultiCallback reads it: its custom action. */
public final class CustomCommand {
    public final String action;

    public CustomCommand(String action) {
        this.action = action;
    }
}
