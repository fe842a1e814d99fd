package unnamed;

import android.os.Handler;

/** Stand-in for media3's RenderersFactory under the copies' listener names: the renderers for one player. */
public interface RendererFactory {
    MediaRenderer[] createRenderers(Handler handler, PlayerComponentListener videoListener, PlayerComponentListener audioListener, PlayerComponentListener textOutput, PlayerComponentListener metadataOutput);
}
