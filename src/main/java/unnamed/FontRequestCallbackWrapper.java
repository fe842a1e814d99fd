/*
 * Wraps a Material font callback. When a font arrives, it first updates the stored TextPaint's
 * measurement state through the TextAppearance, then forwards the event to the wrapped callback; a
 * failure is forwarded unchanged. All four values are fixed at construction, so every retrieval
 * updates the same paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontRequestCallbackWrapper extends com.google.android.material.resources.TextAppearanceFontCallback {

    public final com.google.android.material.resources.TextAppearance applier;
    public final Context context;
    public final TextPaint paint;
    public final com.google.android.material.resources.TextAppearanceFontCallback delegate;

    public FontRequestCallbackWrapper(
        com.google.android.material.resources.TextAppearance applier,
        Context context,
        TextPaint paint,
        com.google.android.material.resources.TextAppearanceFontCallback delegate
    ) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        // The paint is updated before the delegate is notified, so the delegate already sees the
        // new typeface applied to the paint.
        this.applier.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fromCache);
    }
}
