/*
 * Builds a ShapeAppearanceModel by copying its twelve corner, corner size and edge fields, which
 * start as corners of size zero, into a new model.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/**
 * Stand-in for Material's ShapeAppearanceModel.Builder over the first commit's ShapeAppearanceModel
 * copy: the four corners, corner sizes and edges (rounded corners of size 0 and plain edges to
 * start with), and the model built from them.
 */
public final class ShapeAppearanceBuilder {
    public CornerTreatment topLeftCorner = new ArcEdgeTreatment();
    public CornerTreatment topRightCorner = new ArcEdgeTreatment();
    public CornerTreatment bottomRightCorner = new ArcEdgeTreatment();
    public CornerTreatment bottomLeftCorner = new ArcEdgeTreatment();
    public CornerSize topLeftCornerSize = new FixedCornerSize(0.0f);
    public CornerSize topRightCornerSize = new FixedCornerSize(0.0f);
    public CornerSize bottomRightCornerSize = new FixedCornerSize(0.0f);
    public CornerSize bottomLeftCornerSize = new FixedCornerSize(0.0f);
    public EdgeTreatment topLeftEdge = new EdgeTreatment();
    public EdgeTreatment topRightEdge = new EdgeTreatment();
    public EdgeTreatment bottomRightEdge = new EdgeTreatment();
    public EdgeTreatment bottomLeftEdge = new EdgeTreatment();

    public ShapeAppearanceBuilder() {
    }

    /** The builder that toBuilder fills in field by field. */
    public ShapeAppearanceBuilder(int unused) {
    }

    /**
     * Returns void, unlike Material's setAllCornerSizes, which returns the builder for chaining.
     */
    public void setAllCornerSizes(float size) {
        CornerSize cornerSize = new FixedCornerSize(size);
        topLeftCornerSize = cornerSize;
        topRightCornerSize = cornerSize;
        bottomRightCornerSize = cornerSize;
        bottomLeftCornerSize = cornerSize;
    }

    public ShapeAppearanceModel build() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = topLeftCorner;
        model.topRightCorner = topRightCorner;
        model.bottomRightCorner = bottomRightCorner;
        model.bottomLeftCorner = bottomLeftCorner;
        model.topLeftCornerSize = topLeftCornerSize;
        model.topRightCornerSize = topRightCornerSize;
        model.bottomRightCornerSize = bottomRightCornerSize;
        model.bottomLeftCornerSize = bottomLeftCornerSize;
        model.topLeftEdge = topLeftEdge;
        model.topRightEdge = topRightEdge;
        model.bottomRightEdge = bottomRightEdge;
        model.bottomLeftEdge = bottomLeftEdge;
        return model;
    }
}
