package unnamed;

import org.mozilla.gecko.media.GeckoHlsPlayer;

/** Stand-in for GeckoHlsPlayer's renderer callbacks as HlsAudioRenderer reaches them: the player they report to. */
public final class RendererCallbacks {
    public final GeckoHlsPlayer player;

    public RendererCallbacks(GeckoHlsPlayer player) {
        this.player = player;
    }
}
