package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Spline for a custom attribute of a View.
 */
public final class CustomSplineAttribute extends SplineKeyBase {

    public float[] values;
    public SparseArray keyframes = null;

    @Override
    public final void setup(int type) {
        final SparseArray knots = this.keyframes;
        final int size = knots.size();
        final int attrDimension = ((SplinePoint)knots.valueAt(0)).getDimension();
        final double[] time = new double[size];
        this.values = new float[attrDimension];
        final double[][] y = new double[size][attrDimension];
        for (int i = 0; i < size; i++) {
            final int knotTimeMillis = knots.keyAt(i);
            final SplinePoint knot = (SplinePoint)knots.valueAt(i);
            final double normalizedKnotTime = knotTimeMillis * 0.01;
            time[i] = normalizedKnotTime;
            knot.fill(this.values);
            for (int j = 0; j < this.values.length; j++) {
                final float attrValue = this.values[j];
                y[i][j] = attrValue;
            }
        }
        this.curve = DialogUtils2.createCurve(type, time, y);
    }

    @Override
    public final void setProperty(View view, float t) {
        final SplineSolver curve = this.curve;
        final float[] value = this.values;
        curve.getPos(t, value);
        final SparseArray knots = this.keyframes;
        final SplinePoint knot = (SplinePoint)knots.valueAt(0);
        SplineRenderer.applyTo(knot, view, value);
    }

    @Override
    public final void setPoint(float a, int b) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

}
