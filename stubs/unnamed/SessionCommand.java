package unnamed;

/** Stand-in for media3 SessionCommand as CustomCommandRunnable reads it: its custom action and command code. */
public final class SessionCommand {
    public final String customAction;
    public final int commandCode;

    public SessionCommand(String customAction, int commandCode) {
        this.customAction = customAction;
        this.commandCode = commandCode;
    }
}
