package unnamed;

/** Stand-in for ExoPlayerImpl's ComponentListener (package-private in media3): the renderers' listener, bound to its player. */
public class PlayerComponentListener implements VideoListener {
    public final PlayerCore player;

    public PlayerComponentListener(PlayerCore player) {
        this.player = player;
    }
}
