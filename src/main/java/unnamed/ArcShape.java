/*
 * Material shape path operation that appends an arc inside a bounding box fixed at construction.
 * startAngle and sweepAngle are mutable and are read only when applyToPath runs, so they must be
 * set beforehand.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends com.google.android.material.shape.ShapePath.PathOperation
{
    public static final RectF scratchRect = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public float startAngle;
    public float sweepAngle;

    public ArcShape(final float left, final float top, final float right, final float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(final Matrix transform, final Path path)
    {
        // The arc is added in untransformed space, then the transform is applied again.
        final Matrix matrix = this.matrix;
        transform.invert(matrix);
        path.transform(this.matrix);

        final RectF r = scratchRect;
        r.set(left, top, right, bottom);
        // forceMoveTo is false, so when the arc's start differs from the path's current point the
        // two are joined by a straight line.
        path.arcTo(r, startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
