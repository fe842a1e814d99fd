/*
 * Renderer factory bound to one GeckoHlsPlayer. It hands the player, the handler and the four
 * renderer listeners to the static GeckoHlsPlayer.j and returns that array unchanged.
 */
package unnamed;

import android.os.Handler;

import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class HlsRendererFactory implements RendererFactory {
    public final GeckoHlsPlayer player;

    public HlsRendererFactory(GeckoHlsPlayer player) {
        this.player = player;
    }

    @Override // unnamed.RendererFactory
    public final MediaRenderer[] createRenderers(Handler handler, PlayerComponentListener videoRendererEventListener, PlayerComponentListener audioRendererEventListener, PlayerComponentListener textRendererOutput, PlayerComponentListener metadataRendererOutput) {
        // The listeners are passed on in the order video, audio, text, metadata, matching the
        // parameters.
        return GeckoHlsPlayer.j(this.player, handler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput);
    }
}
