package unnamed;

/** Stand-in for the task that runs a predefined command: resolves to the command itself. */
public final class PredefinedCommandTask implements ValueResolver {
    public final PredefinedCommand command;

    public PredefinedCommandTask(PredefinedCommand command) {
        this.command = command;
    }

    @Override
    public Object resolve(ResolveScope scope, ResolveState state, int flags) {
        return command;
    }
}
