package org.mozilla.geckoview;

import android.graphics.Bitmap;

/**
 * Stand-in for GeckoView's Image (the engine is not served): an image a page offers, such as
 * media artwork, held as a bitmap.
 */
public class Image {
    private final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image scaled to fit a square of the given size. */
    public GeckoResult<Bitmap> getBitmap(int size) {
        float scale = Math.min(1f, (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        return GeckoResult.fromValue(scale == 1f ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true));
    }
}
