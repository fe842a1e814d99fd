package unnamed;

/** Stand-in for media3-session's MediaSessionImpl as ResultHandler uses it: its callback and the handler of the application thread. */
public class QueueOwner {
    public final QueuePlayer player;
    public final android.os.Handler handler;

    public QueueOwner(QueuePlayer player, android.os.Handler handler) {
        this.player = player;
        this.handler = handler;
    }
}
