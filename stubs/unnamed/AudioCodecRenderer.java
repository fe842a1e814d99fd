package unnamed;

/** Stand-in for media3's MediaCodecAudioRenderer as the sink listener reads it (not served under this form). */
public final class AudioCodecRenderer {
    public final AudioEventDispatcher eventDispatcher = new AudioEventDispatcher();
}
