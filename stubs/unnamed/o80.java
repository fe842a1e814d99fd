package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's DeterminateDrawable with the private state its level property drives
 * (AnimatedProperty kind 0): the active indicator, the amplitude target, its animator and
 * interpolators, the context and the spec. It draws nothing.
 */
public class o80 extends Drawable {
    /** The drawn indicator: b its length as a fraction, e its wave amplitude fraction. */
    public static final class Indicator {
        public float b;
        public float e;
    }

    public final Indicator A = new Indicator();
    public float B;
    public ValueAnimator E;
    public TimeInterpolator F;
    public TimeInterpolator G;
    public TimeInterpolator H;
    public final Context l;
    public final mg m;

    public o80(Context context, mg spec) {
        this.l = context;
        this.m = spec;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
