package unnamed;

/** Stand-in for media3-session's volume provider runnables: kind 0 sets the player's device volume, kind 1 adjusts it by a direction. */
public final class VolumeTask implements Runnable {
    public final PlayerHandle player;
    public final int value;
    public final int kind;

    public VolumeTask(PlayerHandle player, int value, int kind) {
        this.player = player;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.media3.common.Player p = player.player;
        if (kind == 0) {
            p.setDeviceVolume(value, 0);
        } else if (value > 0) {
            p.increaseDeviceVolume(0);
        } else if (value < 0) {
            p.decreaseDeviceVolume(0);
        }
    }
}
