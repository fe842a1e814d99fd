package unnamed;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3-session MediaSessionStub as SessionTask calls it: runs a controller's command when the session allows its code and sends the result back. */
public final class SessionStub {
    public final SessionImpl session;
    public final Set<Integer> allowedCommands = new HashSet<>();

    public SessionStub(SessionImpl session) {
        this.session = session;
    }

    public void handleSessionTask(ResultReceiver receiver, int sequence, int commandCode, SessionPayload task) {
        // A command the session does not allow is answered with -4 (permission denied).
        SessionResult result = allowedCommands.contains(commandCode) ? task.run(receiver, sequence) : new SessionResult(-4);
        sendSessionResult(session, receiver, sequence, result);
    }

    public static void sendSessionResult(SessionImpl session, ResultReceiver receiver, int sequence, SessionResult result) {
        if (session != null && session.isReleased()) {
            return;
        }
        try {
            receiver.onSessionResult(sequence, result);
        } catch (RemoteException e) {
            DialogUtils.logWarning("MediaSessionStub", "Failed to send result to controller", e);
        }
    }
}
