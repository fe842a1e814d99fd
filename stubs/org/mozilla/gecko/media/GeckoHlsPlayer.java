package org.mozilla.gecko.media;

import android.os.Handler;

import unnamed.MediaRenderer;
import unnamed.PlayerComponentListener;

/** Stand-in for GeckoView's HLS player (the engine is not served): it makes no renderers, as no media is decoded here. */
public final class GeckoHlsPlayer {
    public static MediaRenderer[] j(GeckoHlsPlayer player, Handler handler, PlayerComponentListener video, PlayerComponentListener audio, PlayerComponentListener text, PlayerComponentListener metadata) {
        return new MediaRenderer[0];
    }
}
