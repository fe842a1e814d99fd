/*
 * Draws every piece as a square-cornered rectangle, and every indicator in the first indicator
 * colour. Material's LinearDrawingDelegate instead rounds corners by the spec's corner radius and
 * paints each active indicator in its own colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for Material's LinearDrawingDelegate (package-private in the served material): a bar as wide
 * as the bounds and as thick as the served spec's track, its pieces as plain rectangles.
 */
public class LinearIndicatorPainter extends IndicatorPainter {
    private float width;

    public LinearIndicatorPainter(IndicatorSpec settings) {
        super(settings);
    }

    @Override
    public void prepareCanvas(Canvas canvas, Rect bounds, float growFraction, boolean showing, boolean hiding) {
        width = bounds.width();
        canvas.translate(bounds.left, bounds.top + bounds.height() / 2.0f);
        canvas.clipRect(0.0f, -getPreferredHeight() / 2.0f, width, getPreferredHeight() / 2.0f);
        canvas.scale(1.0f, growFraction);
    }

    @Override
    public void fillTrack(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int trackMode) {
        fill(canvas, paint, start, end, color, alpha);
    }

    @Override
    public void fillIndicator(Canvas canvas, Paint paint, IndicatorSegment segment, int alpha) {
        fill(canvas, paint, segment.startFraction, segment.endFraction, settings.indicatorColors[0], alpha);
    }

    private void fill(Canvas canvas, Paint paint, float start, float end, int color, int alpha) {
        if (end <= start) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(Color.alpha(color) * alpha / 255, Color.red(color), Color.green(color), Color.blue(color)));
        float half = getPreferredHeight() / 2.0f;
        canvas.drawRect(start * width, -half, end * width, half, paint);
    }

    @Override
    public int getPreferredWidth() {
        return -1;
    }

    @Override
    public int getPreferredHeight() {
        return settings.base.trackThickness;
    }
}
