package unnamed;

import com.google.android.material.shape.CornerSize;

/**
 * Stand-in for Material's ShapeAppearanceModel.CornerSizeUnaryOperator as the first commit's
 * ShapeAppearanceModel copy names it: turns one corner size into another.
 */
public interface CornerSizeOperator {
    CornerSize apply(CornerSize cornerSize);
}
