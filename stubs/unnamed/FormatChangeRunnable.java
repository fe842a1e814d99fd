package unnamed;

/**
 * Stand-in for GeckoHlsPlayer's format-change task (kind 0: audio) as HlsAudioRenderer posts it: on the player's
 * thread it records the track's new format with the player.
 */
public final class FormatChangeRunnable implements Runnable {
    public final RendererCallbacks callbacks;
    public final TrackFormat format;
    public final int kind;

    public FormatChangeRunnable(RendererCallbacks callbacks, TrackFormat format, int kind) {
        this.callbacks = callbacks;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public void run() {
        org.mozilla.gecko.media.GeckoHlsPlayer.onFormatChanged(callbacks.player, kind, format);
    }
}
