package unnamed;

/** Stand-in for media3-session's predefined custom command (a player command sent as a SessionCommand): its player command code, argument and own session command. */
public final class PredefinedCommand {
    public final int commandCode;
    public final Object argument;
    public final SessionCommand sessionCommand;

    public PredefinedCommand(int commandCode, Object argument, SessionCommand sessionCommand) {
        this.commandCode = commandCode;
        this.argument = argument;
        this.sessionCommand = sessionCommand;
    }

    /** A custom command's action names its player command code; a non-number throws. */
    public static PredefinedCommand fromSessionCommand(SessionCommand command) {
        return new PredefinedCommand(Integer.parseInt(command.customAction), null, null);
    }

    public boolean isSupported() {
        return commandCode > 0 || sessionCommand != null;
    }
}
