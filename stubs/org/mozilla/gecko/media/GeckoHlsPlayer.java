package org.mozilla.gecko.media;

import android.os.Handler;

import unnamed.MediaRenderer;
import unnamed.PlayerComponentListener;

/** Stand-in for GeckoView's HLS player (the engine is not served): it makes no renderers, as no media is decoded here. */
public final class GeckoHlsPlayer {
    public static MediaRenderer[] j(GeckoHlsPlayer player, Handler handler, PlayerComponentListener video, PlayerComponentListener audio, PlayerComponentListener text, PlayerComponentListener metadata) {
        return new MediaRenderer[0];
    }

    /** The player's handler thread for renderer events (l), set while it plays; none here, as no media is decoded. */
    public android.os.Handler handler;
    public final java.util.List<Object> formatChanges = new java.util.ArrayList<>();

    public static android.os.Handler l(GeckoHlsPlayer player) {
        return player.handler;
    }

    /** Posts a renderer event to the player's handler. */
    public static void r(GeckoHlsPlayer player, Runnable task) {
        player.handler.post(task);
    }

    /** A debug assertion on the renderer state: a failed one is logged, as release builds do not stop on it. */
    public static void s(boolean condition) {
        if (!condition) {
            android.util.Log.w("GeckoHlsPlayer", "assertion failed");
        }
    }

    /** A renderer's track format changed (kind 0 audio). */
    public static void onFormatChanged(GeckoHlsPlayer player, int kind, Object format) {
        player.formatChanges.add(format);
    }
}
