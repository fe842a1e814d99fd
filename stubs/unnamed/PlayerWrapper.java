package unnamed;

/** Stand-in for media3-session's PlayerWrapper under the name VolumeProviderHolder gives it: the same as PlayerHandle. */
public class PlayerWrapper extends PlayerHandle {
    public PlayerWrapper(androidx.media3.common.Player player) {
        super(player);
    }
}
