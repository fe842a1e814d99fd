/*
 * Measures text width and ascent with a paint set up from a text appearance, caching the width
 * until the appearance changes. The drawable it serves is held weakly and told about size and
 * state changes each time the appearance is replaced.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    /**
     * Held weakly so the measurer does not keep its drawable alive.
     */
    public WeakReference view = new WeakReference(null);
    public TextAppearanceSpec layout;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final FontLoadCallback paintCallback = new FontLoadCallback(this, 1);
    public boolean dirty = true;
    public float width;
    public float ascent;

    public TextWidthMeasurer(TextStateDrawable delegate) {
        this.view = new WeakReference(delegate);
    }

    public final float measureWidth(String str) {

        // The cache ignores str: while not dirty, the width of the last measured string is
        // returned even for a different one.
        if (!this.dirty) {
            return this.width;
        }
        measure(str);
        return this.width;
    }

    public final void measure(String str) {

        TextPaint textPaint = this.paint;
        // Null text measures as width 0 and ascent 0.
        this.width = str == null ? 0.0f : textPaint.measureText(str, 0, str.length());
        // Font metrics give ascent as a negative distance above the baseline, so its absolute
        // value is stored.
        this.ascent = str == null ? 0.0f : Math.abs(textPaint.getFontMetrics().ascent);
        this.dirty = false;
    }

    public final void updateLayout(TextAppearanceSpec appearance, Context context) {

        // Compared by reference, so passing the same appearance object again does nothing.
        if (this.layout != appearance) {
            this.layout = appearance;
            WeakReference weakReference = this.view;
            // A null appearance keeps the old paint settings and leaves dirty as it was, but still
            // notifies the drawable.
            if (appearance != null) {
                TextPaint textPaint = this.paint;
                FontLoadCallback fontCallback = this.paintCallback;
                appearance.applyMeasureState(context, textPaint, fontCallback);
                TextStateDrawable delegate = (TextStateDrawable) weakReference.get();
                if (delegate != null) {
                    // The drawable's state is copied onto the paint before the draw-state step, so
                    // that step sees the drawable's current state.
                    textPaint.drawableState = delegate.getState();
                }
                appearance.applyDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            TextStateDrawable delegate2 = (TextStateDrawable) weakReference.get();
            if (delegate2 == null) {
                return;
            }
            delegate2.onTextSizeChange();
            delegate2.onStateChange(delegate2.getState());
        }
    }
}
