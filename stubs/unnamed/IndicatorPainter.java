package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for Material's DrawingDelegate (package-private in the served material): draws a progress
 * indicator's track pieces and segments, with the spec as its settings.
 */
public abstract class IndicatorPainter {
    public final IndicatorSpec settings;

    protected IndicatorPainter(IndicatorSpec settings) {
        this.settings = settings;
    }

    /** Moves and scales the canvas to the bounds, the drawable grown by fraction. */
    public abstract void prepareCanvas(Canvas canvas, Rect bounds, float growFraction, boolean showing, boolean hiding);

    /** Fills the track from start to end (fractions) in the colour at the alpha. */
    public abstract void fillTrack(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int trackMode);

    /** Fills one segment in the spec's first colour at the alpha. */
    public abstract void fillIndicator(Canvas canvas, Paint paint, IndicatorSegment segment, int alpha);

    public abstract int getPreferredWidth();

    public abstract int getPreferredHeight();
}
