package unnamed;

import android.media.VolumeProvider;

/** Stand-in for media3-session's API 30 volume provider (the one that also takes a control id): like VolumeCallback, posting a VolumeTask. */
public final class VolumeProviderApi30 extends VolumeProvider {
    public final VolumeProviderHolder owner;

    public VolumeProviderApi30(VolumeProviderHolder owner, int volumeControl, int maxVolume, int currentVolume, String controlId) {
        super(volumeControl, maxVolume, currentVolume, controlId);
        this.owner = owner;
    }

    @Override
    public void onAdjustVolume(int direction) {
        Constants.postOrRun(owner.handler, new VolumeTask(owner.player, direction, 1));
    }

    @Override
    public void onSetVolumeTo(int volume) {
        Constants.postOrRun(owner.handler, new VolumeTask(owner.player, volume, 0));
    }
}
