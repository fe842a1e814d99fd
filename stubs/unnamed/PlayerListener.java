package unnamed;

/** Stand-in for media3 Player.Listener's item transition. */
public interface PlayerListener {
    void onMediaItemTransition(MediaEntry item, Integer reason);
}
