package unnamed;

import android.graphics.Bitmap;

import org.mozilla.geckoview.GeckoResult;

import wtf.mazy.peel.media.MediaPlaybackService;
import wtf.mazy.peel.media.MediaSessionHandler;

/**
 * The artwork of a page's media, as the engine hands it in. kind 3: MediaSessionHandler's track
 * artwork, kept for the next start and handed to the running service.
 */
public final class ArtworkCallback implements GeckoResult.Consumer<Bitmap> {
    public final Object target;
    public final int kind;

    public ArtworkCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Bitmap bitmap) {
        switch (kind) {
            case 3:
                MediaSessionHandler handler = (MediaSessionHandler) target;
                if (bitmap == null) return;
                handler.artwork = bitmap;
                if (!handler.serviceRunning) return;
                android.content.Intent intent = new android.content.Intent(handler.context, MediaPlaybackService.class);
                intent.setAction(MediaPlaybackService.ACTION_UPDATE_ARTWORK);
                handler.startServiceSafely(MediaPlaybackService.stashBitmap(intent, bitmap));
                return;
        }
    }
}
