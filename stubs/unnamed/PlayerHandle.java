package unnamed;

/** Stand-in for media3-session's PlayerWrapper as the volume providers use it: the player whose device volume they set. */
public class PlayerHandle {
    public final androidx.media3.common.Player player;

    public PlayerHandle(androidx.media3.common.Player player) {
        this.player = player;
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }
}
