package unnamed;

/** Stand-in for media3 Player.Listener's item transition (the served Player.Listener's callbacks come with it). */
public interface PlayerListener extends androidx.media3.common.Player.Listener {
    void onMediaItemTransition(MediaEntry item, Integer reason);
}
