/*
 * Builds a curve through keyframed values of a custom view attribute and applies points on it to a
 * view. setup must run after keyframes is filled and before setProperty. It turns each keyframe
 * key into a time and each attribute's interpolated values into a row of the curve. setProperty
 * evaluates the curve and writes the result through the first keyframe's attribute.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

/**
 * Spline for a custom attribute of a View.
 */
public final class CustomSplineAttribute extends ViewSpline {

    public float[] values;
    public SparseArray keyframes = null;

    @Override
    public final void setup(int type) {
        // keyframes starts null, so calling setup before assigning it throws NullPointerException;
        // the first entry fixes how many values each row has.
        final SparseArray knots = this.keyframes;
        final int size = knots.size();
        final int attrDimension = ((ConstraintAttribute)knots.valueAt(0)).numberOfInterpolatedValues();
        final double[] time = new double[size];
        this.values = new float[attrDimension];
        final double[][] y = new double[size][attrDimension];
        for (int i = 0; i < size; i++) {
            final int knotTimeMillis = knots.keyAt(i);
            final ConstraintAttribute knot = (ConstraintAttribute)knots.valueAt(i);
            // Keys are scaled by 0.01, so a key of 50 becomes time 0.5.
            final double normalizedKnotTime = knotTimeMillis * 0.01;
            time[i] = normalizedKnotTime;
            knot.getValuesToInterpolate(this.values);
            for (int j = 0; j < this.values.length; j++) {
                final float attrValue = this.values[j];
                y[i][j] = attrValue;
            }
        }
        this.mCurveFit = CurveFit.get(type, time, y);
    }

    @Override
    public final void setProperty(View view, float t) {
        final CurveFit curve = this.mCurveFit;
        final float[] value = this.values;
        curve.getPos(t, value);
        final SparseArray knots = this.keyframes;
        final ConstraintAttribute knot = (ConstraintAttribute)knots.valueAt(0);
        CustomSupport.setInterpolatedValue(knot, view, value);
    }

    @Override
    public final void setPoint(int b, float a) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

}
