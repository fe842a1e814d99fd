/*
 * Holds volume settings for a player and builds a platform VolumeProvider from them on the first
 * getVolumeProvider call, returning that same provider on later calls.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;
import android.os.Handler;

public final class VolumeProviderHolder {
    public final Handler handler;
    public VolumeProvider volumeProvider;
    public final PlayerWrapper player;
    /**
     * Mutable; only its value at the first getVolumeProvider call is passed into the provider.
     */
    public int currentVolume;
    public final int maxVolume;
    public final int volumeControl;
    public final String tag;

    public VolumeProviderHolder(int i, int i2, int i3, String str, Handler handler, PlayerWrapper player) {
        this.handler = handler;
        this.player = player;
        this.volumeControl = i;
        this.maxVolume = i2;
        this.currentVolume = i3;
        this.tag = str;
    }

    public final VolumeProvider getVolumeProvider() {
        if (this.volumeProvider == null) {
            // API 30 and up gets a provider that also receives the tag; earlier versions get one
            // built only from the control type and the maximum and current volume.
            if (Build.VERSION.SDK_INT >= 30) {
                int i = this.currentVolume;
                this.volumeProvider = new VolumeProviderApi30(this, this.volumeControl, this.maxVolume, i, this.tag);
            } else {
                this.volumeProvider = new VolumeCallback(this, this.volumeControl, this.maxVolume, this.currentVolume);
            }
        }
        return this.volumeProvider;
    }
}
