package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Stand-in for the font callback the build merged for Material's TextDrawableHelper (kind 1): once
 * a font loads, the measurer's paint takes it and its width is measured again.
 */
public final class FontLoadCallback extends TextAppearanceFontCallback {
    public final TextWidthMeasurer owner;
    public final int kind;

    public FontLoadCallback(TextWidthMeasurer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (fontResolvedSynchronously) return;
        owner.dirty = true;
        TextStateDrawable drawable = (TextStateDrawable) owner.view.get();
        if (drawable != null) drawable.onTextSizeChange();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        owner.dirty = true;
        TextStateDrawable drawable = (TextStateDrawable) owner.view.get();
        if (drawable != null) drawable.onTextSizeChange();
    }
}
