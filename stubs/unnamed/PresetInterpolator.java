package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Stand-in for the interpolator class that the build merged from androidx.interpolator's curves,
 * picked by kind: 0 fast out, linear in; 1 fast out, slow in; 2 linear out, slow in.
 */
public class PresetInterpolator implements Interpolator {
    public final int kind;
    private final Interpolator curve;

    public PresetInterpolator(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                curve = new FastOutLinearInInterpolator();
                break;
            case 2:
                curve = new LinearOutSlowInInterpolator();
                break;
            default:
                curve = new FastOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
