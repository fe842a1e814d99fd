package unnamed;

/**
 * Stand-in for Material's ShapeAppearance interface over the first commit's ShapeAppearanceModel
 * copy: a shape that gives its model for a state, its models, its default, and copies with other
 * corner sizes.
 */
public interface ShapeAppearanceSource {
    ShapeAppearanceModel withCornerSize(float cornerSize);

    ShapeAppearanceModel withCornerSize(PercentageCornerSize cornerSize);

    ShapeAppearanceModel getShapeForState(int[] stateSet);

    ShapeAppearanceModel[] getShapeAppearanceModels();

    ShapeAppearanceModel getDefaultShape();

    boolean isStateful();
}
