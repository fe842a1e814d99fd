package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Stand-in for Material's ShapePath line operation (its x and y are private there): a straight
 * line to (x, y), drawn in the shape's own space.
 */
public final class LineShape extends com.google.android.material.shape.ShapePath.PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
