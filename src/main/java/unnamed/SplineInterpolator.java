/*
 * Evaluates a piecewise-linear curve through the sample points in xValues, with one row of values
 * per point, either for the first column alone or for every column at once. Between samples it
 * blends the two neighbouring rows linearly. Outside the sampled range it extends the curve along
 * the slope of the nearest end segment. The vector variants write that slope into the shared
 * derivatives array, so xValues must be ascending, values must be set, and derivatives must be at
 * least as wide as a row before those calls. Calls on one instance share that scratch array.
 */
package unnamed;

public final class SplineInterpolator {
    public double[] derivatives;
    public double[][] values;
    public double[] xValues;

    public final void derivativeVector(double d, double[] out) {
        double[] xValues = this.xValues;
        int length = xValues.length;
        double[][] values = this.values;
        int width = values[0].length;
        // Clamps d into the sampled range, so a query left of the first point uses the first
        // segment and a query right of the last point uses the last segment.
        if (d <= xValues[0]) {
            d = xValues[0];
        } else if (d >= xValues[length - 1]) {
            d = xValues[length - 1];
        }
        // With a single sample point the loop never runs and out is left unchanged.
        for (int i = 0; i < length - 1; i++) {
            // Picks the first segment whose right end is at or beyond d; for example, with xValues
            // {0,1,3} and d=2 it picks the segment from 1 to 3.
            if (d <= xValues[i + 1]) {
                double span = xValues[i + 1] - xValues[i];
                for (int j = 0; j < width; j++) {
                    // The slope is rise over run for each column; equal adjacent x values give
                    // infinity or NaN.
                    out[j] = (values[i + 1][j] - values[i][j]) / span;
                }
                return;
            }
        }
    }

    public final double[] getXValues() {
        return this.xValues;
    }

    public final double derivative(double d) {
        double[] xValues = this.xValues;
        int length = xValues.length;
        if (d < xValues[0]) {
            d = xValues[0];
        } else if (d >= xValues[length - 1]) {
            d = xValues[length - 1];
        }
        for (int i = 0; i < length - 1; i++) {
            if (d <= xValues[i + 1]) {
                double span = xValues[i + 1] - xValues[i];
                double[][] values = this.values;
                return (values[i + 1][0] - values[i][0]) / span;
            }
        }
        // Reached when the loop finds no segment, for example when there is only one sample point.
        return 0.0d;
    }

    public final double interpolate(double d) {
        double value;
        double offset;
        double slope;
        double[][] values = this.values;
        double[] xValues = this.xValues;
        int length = xValues.length;
        if (d <= xValues[0]) {
            // Extrapolate linearly before the first point
            value = values[0][0];
            // The offset is negative here, so the value moves backwards along the first segment's
            // slope: points (0,0) and (1,2) with d=-1 give 0 + (-1)(2) = -2.
            offset = d - xValues[0];
            slope = derivative(xValues[0]);
        } else {
            int last = length - 1;
            if (d >= xValues[last]) {
                // Extrapolate linearly after the last point
                value = values[last][0];
                offset = d - xValues[last];
                slope = derivative(xValues[last]);
            } else {
                for (int i = 0; i < length - 1; i++) {
                    // An exact hit on a sample returns its stored value without blending.
                    if (d == xValues[i]) {
                        return values[i][0];
                    }
                    int next = i + 1;
                    if (d < xValues[next]) {
                        // t is the fraction of the way across the segment: from x=0 to x=2 with
                        // values 10 and 20, d=0.5 gives t=0.25 and 10*0.75 + 20*0.25 = 12.5.
                        double t = (d - xValues[i]) / (xValues[next] - xValues[i]);
                        return (values[i][0] * (1.0d - t)) + (values[i + 1][0] * t);
                    }
                }
                // Reached when no segment matches, as happens for a NaN query, which fails every
                // comparison.
                return 0.0d;
            }
        }
        return (offset * slope) + value;
    }

    public final void interpolateVector(double d, double[] out) {
        double[] slopes = this.derivatives;
        double[] xValues = this.xValues;
        int length = xValues.length;
        double[][] values = this.values;
        int i = 0;
        int width = values[0].length;
        if (d <= xValues[0]) {
            // Overwrites derivatives with the first segment's slopes and then reads them back as
            // the extrapolation slope.
            derivativeVector(xValues[0], slopes);
            double offset = d - this.xValues[0];
            while (i < width) {
                out[i] = values[0][i] + (slopes[i] * offset);
                i++;
            }
            return;
        }
        int last = length - 1;
        if (d >= xValues[last]) {
            derivativeVector(xValues[last], slopes);
            double offset = d - this.xValues[last];
            while (i < width) {
                out[i] = values[last][i] + (slopes[i] * offset);
                i++;
            }
            return;
        }
        for (int k = 0; k < length - 1; k++) {
            // An exact hit copies the row but does not return; control falls through to the d <
            // next test, which blends with t=0 and writes the same row again.
            if (d == this.xValues[k]) {
                for (int j = 0; j < width; j++) {
                    out[j] = values[k][j];
                }
            }
            double[] points = this.xValues;
            int next = k + 1;
            if (d < points[next]) {
                double t = (d - points[k]) / (points[next] - points[k]);
                // Reuses i, which is still 0 here because both range branches return before they
                // touch it.
                while (i < width) {
                    out[i] = (values[k][i] * (1.0d - t)) + (values[next][i] * t);
                    i++;
                }
                return;
            }
        }
    }

    /**
     * Performs the same computation as interpolateVector in double and narrows each element to
     * float.
     */
    public final void interpolateVectorAsFloat(double d, float[] out) {
        double[] slopes = this.derivatives;
        double[] xValues = this.xValues;
        int length = xValues.length;
        double[][] values = this.values;
        int i = 0;
        int width = values[0].length;
        if (d <= xValues[0]) {
            derivativeVector(xValues[0], slopes);
            double offset = d - this.xValues[0];
            while (i < width) {
                out[i] = (float) (values[0][i] + (slopes[i] * offset));
                i++;
            }
            return;
        }
        int last = length - 1;
        if (d >= xValues[last]) {
            derivativeVector(xValues[last], slopes);
            double offset = d - this.xValues[last];
            while (i < width) {
                out[i] = (float) (values[last][i] + (slopes[i] * offset));
                i++;
            }
            return;
        }
        for (int k = 0; k < length - 1; k++) {
            if (d == this.xValues[k]) {
                for (int j = 0; j < width; j++) {
                    out[j] = (float) values[k][j];
                }
            }
            double[] points = this.xValues;
            int next = k + 1;
            if (d < points[next]) {
                double t = (d - points[k]) / (points[next] - points[k]);
                while (i < width) {
                    out[i] = (float) ((values[k][i] * (1.0d - t)) + (values[next][i] * t));
                    i++;
                }
                return;
            }
        }
    }

    public SplineInterpolator() {
    }
}
