/*
 * Draws a Material progress indicator as a Drawable. IndicatorAnimator supplies the moving
 * indicator segments, and IndicatorPainter draws the track and segments onto the canvas. When a
 * scale reader is present and the system animator scale is 0, a static fallback drawable is drawn
 * and shown or hidden instead. Visibility changes start or cancel the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class IndicatorDrawable extends AnimatedVisibilityDrawable {
    public final IndicatorPainter drawer;
    public FallbackDrawable staticDrawable;
    public IndicatorAnimator indicatorState;

    public IndicatorDrawable(Context context, IndicatorSpec spec, IndicatorPainter drawer, IndicatorAnimator indicatorState) {
        super(context, spec);
        this.drawer = drawer;
        this.indicatorState = indicatorState;
        // Points the animator back at this drawable. Passing the same animator to another
        // IndicatorDrawable repoints it there.
        indicatorState.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn for empty bounds, while invisible, or when getClipBounds returns false
        // because the clip is empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(clipRect)) {
            AnimatorScaleReader state = scaleReader;
            int index = 0;
            IndicatorSpec spec = this.spec;
            // Animations disabled: draw the static fallback instead
            if (state != null && AnimatorScaleReader.getSystemScale(context.getContentResolver()) == 0.0F) {
                Drawable drawable = staticDrawable;
                // With no fallback set, drawing falls through to the normal animated path even at
                // scale 0.
                if (drawable != null) {
                    drawable.setBounds(getBounds());
                    staticDrawable.setTint(spec.indicatorColors[0]);
                    staticDrawable.draw(canvas);
                    return;
                }
            }
            canvas.save();
            Rect bounds = getBounds();
            float fraction = getGrowFraction();
            ValueAnimator showAnimator = this.showAnimator;
            boolean isShowing = showAnimator != null && showAnimator.isRunning();
            ValueAnimator hideAnimator = this.hideAnimator;
            boolean isHiding = hideAnimator != null && hideAnimator.isRunning();
            IndicatorPainter currentDrawer = drawer;
            currentDrawer.settings.validate();
            currentDrawer.prepareCanvas(canvas, bounds, fraction, isShowing, isHiding);
            int mode = spec.trackMode;
            int alpha = totalAlpha;
            int usesIndicators;
            // Track pieces are drawn only for a linear spec, or a circular spec with
            // indeterminateTrackVisible. In that case indicators must be non-empty, or get(0)
            // throws.
            if (!(spec.base instanceof LinearProgressIndicatorSpec)
                    && (!(spec.base instanceof CircularProgressIndicatorSpec) || !((CircularProgressIndicatorSpec) spec.base).indeterminateTrackVisible)) {
                usesIndicators = 0;
            } else {
                usesIndicators = 1;
            }
            int drawSingle;
            // With track mode 0 and no track gap, one full track from 0 to 1 is drawn under the
            // segments, and no per-gap pieces follow.
            if (usesIndicators != 0 && mode == 0 && !spec.hasTrackGap(false)) {
                drawSingle = 1;
            } else {
                drawSingle = 0;
            }
            Paint paint = this.paint;
            if (drawSingle != 0) {
                int indicatorColor = spec.trackColor;
                drawer.fillTrack(canvas, paint, 0.0F, 1.0F, indicatorColor, alpha, 0);
            } else if (usesIndicators != 0) {
                // second is the element HashUtil.elementFromEnd(1, ...) returns from the same
                // list.
                IndicatorSegment first = (IndicatorSegment) ((ArrayList) indicatorState.indicators).get(0);
                IndicatorSegment second = (IndicatorSegment) HashUtil.elementFromEnd(1, (ArrayList) indicatorState.indicators);
                // A linear track covers 0 to first.startFraction and second.endFraction to 1,
                // leaving the segment span for the loop.
                if (currentDrawer instanceof LinearIndicatorPainter) {
                    currentDrawer.fillTrack(canvas, paint, 0.0F, first.startFraction, spec.trackColor, alpha, mode);
                    float secondStart = second.endFraction;
                    int indicatorColor = spec.trackColor;
                    drawer.fillTrack(canvas, paint, secondStart, 1.0F, indicatorColor, alpha, mode);
                } else {
                    // A circular track is one arc, rotated by second.rotation, that runs past 1 to
                    // wrap around the start. For example, first.startFraction 0.1 and
                    // second.endFraction 0.8 give a track from 0.8 to 1.1.
                    canvas.save();
                    canvas.rotate(second.rotation);
                    float start = second.endFraction;
                    float sweep = 1.0F + first.startFraction;
                    int color = spec.trackColor;
                    drawer.fillTrack(canvas, paint, start, sweep, color, alpha, mode);
                    canvas.restore();
                }
            }
            // Each segment gets the current phase before it is painted. Between neighbours, the
            // gap from the previous end to this start is filled with track color; for example,
            // segments 0.1–0.3 and 0.5–0.7 get track from 0.3 to 0.5.
            for (; index < ((ArrayList) indicatorState.indicators).size(); index++) {
                IndicatorSegment segment = (IndicatorSegment) ((ArrayList) indicatorState.indicators).get(index);
                segment.phase = getPhase();
                drawer.fillIndicator(canvas, paint, segment, totalAlpha);
                if (index > 0 && drawSingle == 0 && usesIndicators != 0) {
                    float previousEnd = ((IndicatorSegment) ((ArrayList) indicatorState.indicators).get(index - 1)).endFraction;
                    float start = segment.startFraction;
                    int indicatorColor = spec.trackColor;
                    drawer.fillTrack(canvas, paint, previousEnd, start, indicatorColor, alpha, mode);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public final boolean applyVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.applyVisibility(visible, restart, animate);
        // In fallback mode, the static drawable's result is returned and the animator is left
        // untouched.
        if (scaleReader != null && AnimatorScaleReader.getSystemScale(context.getContentResolver()) == 0.0F) {
            FallbackDrawable drawable = staticDrawable;
            if (drawable != null) {
                return drawable.setVisible(visible, restart);
            }
        }
        // The animator is cancelled only when this drawable reports it is not running, and started
        // only on an animated show. The result is the superclass's change flag either way.
        if (!isRunning()) {
            indicatorState.cancel();
        }
        if (visible && animate) {
            indicatorState.startAnimation();
        }
        return changed;
    }

    /**
     * Size comes from the painter, so it depends on its spec rather than on bounds.
     */
    @Override
    public final int getIntrinsicHeight() {
        return drawer.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawer.getPreferredWidth();
    }
}
