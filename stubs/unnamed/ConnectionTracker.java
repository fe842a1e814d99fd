package unnamed;

/** Stand-in for a Play services connection tracker (not served): the listener told of a connection's result. */
public final class ConnectionTracker {
    public interface Listener {
        void onConnectionResult(ConnectionStatus result);
    }

    public final Listener listener;

    public ConnectionTracker(Listener listener) {
        this.listener = listener;
    }

    /** Unbinds a service connection (DispatchingHandlerCallback's idle unbind). */
    public void unbind(android.content.Context context, android.content.ServiceConnection connection) {
        context.unbindService(connection);
    }
}
