package unnamed;

/**
 * Stand-in for media3's AudioCapabilities (its resolving members are not public): whether HDMI
 * is plugged and how many output devices there are.
 */
public final class AudioOutputCapabilities {
    public final boolean hdmiPlugged;
    public final int deviceCount;

    public AudioOutputCapabilities(boolean hdmiPlugged, int deviceCount) {
        this.hdmiPlugged = hdmiPlugged;
        this.deviceCount = deviceCount;
    }

    /** What the sticky HDMI intent and the connected devices say the output can do. */
    public static AudioOutputCapabilities resolve(android.content.Context context, android.content.Intent intent, AudioAttributesHolder attributes, android.media.AudioDeviceInfo routed, java.util.List devices) {
        boolean plugged = intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1;
        return new AudioOutputCapabilities(plugged, devices == null ? 0 : devices.size());
    }

    /** What an output with no HDMI and no listed devices can do (media3's DEFAULT_AUDIO_CAPABILITIES). */
    public static final AudioOutputCapabilities DEFAULT = new AudioOutputCapabilities(false, 0);
}
