package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontRequestCallbackWrapper extends ChangeCounter {

    public final TextAppearanceHelper applier;
    public final Context context;
    public final TextPaint paint;
    public final ChangeCounter delegate;

    public FontRequestCallbackWrapper(
        TextAppearanceHelper applier,
        Context context,
        TextPaint paint,
        ChangeCounter delegate
    ) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // A failure is passed on unchanged and leaves the paint as it was.
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        // The paint gets the new typeface before the delegate is told, so the delegate sees the
        // paint already updated.
        this.applier.updateTypeface(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fromCache);
    }
}
