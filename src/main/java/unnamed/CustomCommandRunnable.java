/*
 * Runs one custom session command sent by a controller. It looks the controller up by its binder,
 * converts the command into a predefined command, and replies with result -3 when conversion
 * throws or -6 when the command is unsupported. A predefined command that carries its own session
 * command is dispatched as custom command 40010. Otherwise the command is handled as a play
 * request, a playlist-item command (code 31) or another queued player command, and then the
 * controller's command is marked complete.
 */
package unnamed;

import android.os.IBinder;

public final class CustomCommandRunnable implements Runnable {
    public final int sequence;
    public final IBinder callbackBinder;
    public final SessionCommand command;
    public final SessionImpl callback;
    public final MediaController connectionInfo;
    public final MediaSessionStub service;

    public CustomCommandRunnable(MediaSessionStub stub, IBinder iBinder, SessionCommand sessionCommand, SessionImpl session, int i, MediaController mediaController) {
        this.service = stub;
        this.callbackBinder = iBinder;
        this.command = sessionCommand;
        this.callback = session;
        this.sequence = i;
        this.connectionInfo = mediaController;
    }

    @Override
    public final void run() {
        SessionCommand sessionCommand = this.command;
        String str = sessionCommand.customAction;
        SessionImpl session = this.callback;
        int i2 = this.sequence;
        MediaSessionStub stub = this.service;
        ConnectedControllers controllers = stub.connectedControllers;
        ControllerInfo controller = controllers.getController(this.callbackBinder);
        // An unknown or disconnected controller gets no reply at all.
        if (controller == null || !controllers.isConnected(controller)) {
            return;
        }
        PredefinedCommand predefined;
        try {
            predefined = PredefinedCommand.fromSessionCommand(sessionCommand);
        } catch (RuntimeException e) {
            DialogUtils.logFailure("MediaSessionStub", "Failed to convert predefined custom command: " + str, e);
            MediaSessionStub.sendResult(session, controller, i2, new SessionResult(-3));
            return;
        }
        Object obj = predefined.argument;
        int i = predefined.commandCode;
        if (!predefined.isSupported()) {
            DialogUtils.logWarning("MediaSessionStub", "Can't execute predefined custom command: " + str);
            MediaSessionStub.sendResult(session, controller, i2, new SessionResult(-6));
            return;
        }
        SessionCommand sessionCommand2 = predefined.sessionCommand;
        boolean z = false;
        if (sessionCommand2 != null) {
            // The carried session command must have code 40010; any other code fails the state
            // check.
            Assertions.checkState(sessionCommand2.commandCode == 40010);
            stub.dispatchCustomCommand(this.connectionInfo, i2, null, 40010, new ChoiceResolver(new PredefinedCommandTask(predefined), 1));
            return;
        }
        session.checkThread();
        PlayerWrapper player = session.player;
        // For code 1, a Boolean argument decides directly whether to play. With no argument, play
        // is chosen only when playWhenReady is currently false.
        if (i == 1) {
            if (obj != null) {
                z = ((Boolean) obj).booleanValue();
            } else if (!player.getPlayWhenReady()) {
                z = true;
            }
        }
        if (z) {
            stub.handlePlayCommand(controller, i2);
        } else if (i == 31) {
            // Fails with NullPointerException if code 31 arrives without an argument, before
            // anything is queued.
            obj.getClass();
            stub.queuePlayerCommand(controller, i2, 31, new ChoiceResolver(new DispatchAdapter(24, new ArtworkCallback((PlaylistItem) obj, 8), new ResultConverter(19)), 1));
        } else {
            stub.queuePlayerCommand(controller, i2, i, MediaSessionStub.wrapTask(new PredefinedCommandTask(predefined)));
        }
        // Reached only after the play or queue paths; the 40010 dispatch and the error replies
        // return before this point.
        controllers.completeCommand(controller);
    }
}
