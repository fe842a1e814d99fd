/*
 * A platform VolumeProvider that forwards volume requests to a player: each callback builds a
 * VolumeTask for the owner's player and hands it to postOrRun with the owner's handler. Adjust
 * requests pass the direction with kind 1; set requests pass the target volume with kind 0.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class VolumeCallback extends VolumeProvider {
    public final VolumeProviderHolder owner;

    public VolumeCallback(VolumeProviderHolder owner, int volumeControl, int maxVolume, int currentVolume) {
        super(volumeControl, maxVolume, currentVolume);
        this.owner = owner;
    }

    @Override
    public final void onAdjustVolume(int direction) {
        Handler handler = owner.handler;
        PlayerHandle player = owner.player;
        Constants.postOrRun(handler, new VolumeTask(player, direction, 1));
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        Handler handler = owner.handler;
        PlayerHandle player = owner.player;
        Constants.postOrRun(handler, new VolumeTask(player, volume, 0));
    }
}
