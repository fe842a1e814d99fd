/*
 * Applies a volume change to a media3 Player: mode 0 sets the device volume to the value held in
 * direction, and any other mode treats direction as an adjustment code. Each call first checks
 * that the player offers one of two device-volume commands and does nothing otherwise. Where the
 * command with the higher number is available, the variant taking flags, always passed as 1, is
 * used instead of the plain one.
 */
package unnamed;

public final class VolumeAdjustRunnable implements Runnable {
    public final int mode;
    public final androidx.media3.common.Player player;
    public final int direction;

    public VolumeAdjustRunnable(androidx.media3.common.Player player, int direction, int mode) {
        this.mode = mode;
        this.player = player;
        this.direction = direction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int direction = this.direction;
        androidx.media3.common.Player player = this.player;
        switch (mode) {
            case 0:
                // Example: a player offering only command 25 gets setDeviceVolume(direction); one
                // offering 33 gets setDeviceVolume(direction, 1).
                if (player.isCommandAvailable(25) || player.isCommandAvailable(33)) {
                    if (player.isCommandAvailable(33)) {
                        player.setDeviceVolume(direction, 1);
                        return;
                    } else {
                        player.setDeviceVolume(direction);
                        return;
                    }
                }
                return;
            default:
                if (player.isCommandAvailable(26) || player.isCommandAvailable(34)) {
                    // Adjustment codes: -100 mutes, -1 lowers the volume, 1 raises it, 100
                    // unmutes, and 101 toggles mute from the current state; any other value is
                    // logged as a warning and ignored.
                    if (direction != -100) {
                        if (direction != -1) {
                            if (direction != 1) {
                                if (direction != 100) {
                                    if (direction != 101) {
                                        androidx.media3.common.util.Log.w("VolumeProviderCompat", "onAdjustVolume: Ignoring unknown direction: " + direction);
                                        return;
                                    } else if (player.isCommandAvailable(34)) {
                                        // Toggling reads isDeviceMuted first, so the result
                                        // depends on the player's state when the runnable runs.
                                        player.setDeviceMuted(!player.isDeviceMuted(), 1);
                                        return;
                                    } else {
                                        player.setDeviceMuted(!player.isDeviceMuted());
                                        return;
                                    }
                                } else {
                                    if (player.isCommandAvailable(34)) {
                                        player.setDeviceMuted(false, 1);
                                        return;
                                    } else {
                                        player.setDeviceMuted(false);
                                        return;
                                    }
                                }
                            } else if (player.isCommandAvailable(34)) {
                                player.increaseDeviceVolume(1);
                                return;
                            } else {
                                player.increaseDeviceVolume();
                                return;
                            }
                        } else if (player.isCommandAvailable(34)) {
                            player.decreaseDeviceVolume(1);
                            return;
                        } else {
                            player.decreaseDeviceVolume();
                            return;
                        }
                    } else {
                        if (player.isCommandAvailable(34)) {
                            player.setDeviceMuted(true, 1);
                            return;
                        } else {
                            player.setDeviceMuted(true);
                            return;
                        }
                    }
                }
                return;
        }
    }
}
