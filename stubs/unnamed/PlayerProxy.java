package unnamed;

/** Stand-in for media3-session's PlayerWrapper (package-private there): the served ForwardingPlayer over the session's player. */
public class PlayerProxy extends androidx.media3.common.ForwardingPlayer {
    public PlayerProxy(androidx.media3.common.Player player) {
        super(player);
    }
}
