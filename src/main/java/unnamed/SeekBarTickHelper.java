/*
 * Adds tick marks to an AppCompatSeekBar on top of as1. w reads the thumb, the tick drawable, and
 * the tint list and tint mode from the AppCompatSeekBar styled attributes. applyTickMarkTint puts
 * any tint that was given onto a mutated copy of the drawable. drawTickMarks paints one tick per
 * step across the bar's content width. The two has-flags record whether a tint or a mode was
 * supplied, so a drawable given neither keeps its own colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class SeekBarTickHelper extends as1
{
    public Drawable tickMark;
    public ColorStateList tickMarkTintList;
    public PorterDuff.Mode tickMarkTintMode;
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public final AppCompatSeekBar seekBar;


    public SeekBarTickHelper(final AppCompatSeekBar seekBar) {
        super(seekBar, 1);
        this.tickMarkTintList = null;
        this.tickMarkTintMode = null;
        this.seekBar = seekBar;
    }

    public final void applyTickMarkTint() {
        final Drawable tickMark = this.tickMark;
        if (tickMark != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate() stops the tint from changing other drawables that share the same constant
            // state.
            final Drawable tickMark2 = this.tickMark = tickMark.mutate();
            if (hasTickMarkTint) {
                tickMark2.setTintList(this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                this.tickMark.setTintMode(this.tickMarkTintMode);
            }
            // Re-syncs the state after tinting, so a state-dependent tint list shows the seek
            // bar's current state.
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(final Canvas canvas) {
        if (this.tickMark != null) {
            final int max = this.seekBar.getMax();
            // With max 0 or 1, no ticks are drawn.
            if (max > 1) {
                final int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                final int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int n;
                // A negative intrinsic size means the drawable has no intrinsic size, so the
                // half-extent falls back to 1, which gives a 2-pixel box.
                if (intrinsicWidth >= 0) {
                    n = intrinsicWidth / 2;
                }
                else {
                    n = 1;
                }
                int n2;
                if (intrinsicHeight >= 0) {
                    n2 = intrinsicHeight / 2;
                }
                else {
                    n2 = 1;
                }
                this.tickMark.setBounds(-n, -n2, n, n2);
                // Spacing is the content width divided by max. For example, width 500, paddings of
                // 25 and max 9 give 50 px, and since ticks are drawn for 0 through max inclusive,
                // 10 ticks appear.
                final float n3 = (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)max;
                final int save = canvas.save();
                // Moves the origin to the left padding at the vertical centre, so the tick bounds,
                // which are centred on 0,0, sit on the track.
                canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));
                for (int i = 0; i <= max; i++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(n3, 0.0f);
                }
                // Undoes every translation from the loop, so the rest of the seek bar draws with
                // the original canvas.
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void w(final AttributeSet set, final int n) {
        super.w(set, n);
        final AppCompatSeekBar seekBar = this.seekBar;
        final Context context = seekBar.getContext();
        final int[] appCompatSeekBar = xh2.AppCompatSeekBar;
        final n9 attrs = n9.X(n, 0, context, set, appCompatSeekBar);
        final TypedArray typedArray = (TypedArray)attrs.m;
        mg3.l(seekBar, seekBar.getContext(), appCompatSeekBar, set, (TypedArray)attrs.m, n);
        final Drawable thumb = attrs.D(xh2.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        final Drawable drawable = attrs.C(xh2.AppCompatSeekBar_tickMark);
        final Drawable tickMark = this.tickMark;
        // The old drawable's callback is cleared before it is replaced, so it no longer
        // invalidates the seek bar.
        if (tickMark != null) {
            tickMark.setCallback((Drawable.Callback)null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback((Drawable.Callback)seekBar);
            drawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
            this.applyTickMarkTint();
        }
        seekBar.invalidate();
        // The tint mode and tint list are read after the drawable has been set up, so
        // applyTickMarkTint runs again at the end to apply them.
        if (typedArray.hasValue(xh2.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = jb0.c(typedArray.getInt(xh2.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (typedArray.hasValue(xh2.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = attrs.y(xh2.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTint = true;
        }
        attrs.a0();
        this.applyTickMarkTint();
    }
}
