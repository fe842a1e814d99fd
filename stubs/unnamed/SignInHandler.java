package unnamed;

import java.util.Set;

/** Stand-in for Play services' SignInCoordinator (internal): the connection it reports to, its client and scopes. */
public final class SignInHandler {
    public ConnectionHandler connectionHandler;
    public Client signInClient;
    public Set scopes;

    /** The sign-in client, disconnected once the sign-in is handled. */
    public interface Client {
        void disconnect();
    }
}
