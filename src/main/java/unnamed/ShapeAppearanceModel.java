/*
 * Shape description with a treatment, a size and an edge for each of four corners. The static
 * factories read theme or view attributes into a ShapeAppearanceBuilder, where per-corner values
 * fall back to shared ones. The with methods copy the current fields into a builder, change the
 * sizes and build a new model. The stateful-source methods treat the model as its own single
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAccess;

public final class ShapeAppearanceModel implements ShapeAppearanceSource {
    public static final PercentageCornerSize HALF_CORNER_SIZE = new PercentageCornerSize(0.5f);
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topLeftEdge;
    public EdgeTreatment topRightEdge;
    public EdgeTreatment bottomRightEdge;
    public EdgeTreatment bottomLeftEdge;

    /**
     * Default shape: an arc treatment of size zero on every corner and plain EdgeTreatment edges,
     * which also passes the class checks in isCircleShape.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new ArcEdgeTreatment();
        this.topRightCorner = new ArcEdgeTreatment();
        this.bottomRightCorner = new ArcEdgeTreatment();
        this.bottomLeftCorner = new ArcEdgeTreatment();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topLeftEdge = new EdgeTreatment();
        this.topRightEdge = new EdgeTreatment();
        this.bottomRightEdge = new EdgeTreatment();
        this.bottomLeftEdge = new EdgeTreatment();
    }

    /**
     * Builds a theme wrapper from style i, forces overlay i2 on top when it is nonzero, then reads
     * the shape attributes with a zero fixed size as the fallback corner size.
     */
    public static ShapeAppearanceBuilder fromStyle(Context context, int i, int i2) {
        CornerSize cornerSize = new FixedCornerSize(0.0f);
        Context contextWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextWrapper.getTheme().applyStyle(i2, true);
        }
        return fromTypedArray(contextWrapper.obtainStyledAttributes(Styleable.ShapeAppearance), cornerSize);
    }

    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2, CornerSize cornerSize) {
        // Reads only the shape appearance and overlay style ids from the view attributes, with i
        // and i2 as the default style attribute and default style resource. The array is recycled
        // at once because only the ids are needed.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.MaterialShape, i, i2);
        int i3 = obtainStyledAttributes.getResourceId(Styleable.MaterialShape_shapeAppearance, 0);
        int resourceId = obtainStyledAttributes.getResourceId(Styleable.MaterialShape_shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        Context contextWrapper =  new ContextThemeWrapper(context, i3);
        if (resourceId != 0) {
            contextWrapper.getTheme().applyStyle(resourceId, true);
        }
        return fromTypedArray(contextWrapper.obtainStyledAttributes(Styleable.ShapeAppearance), cornerSize);
    }

    /**
     * Recycles the array in finally, whether reading succeeds or fails, so callers must not use it
     * afterwards. Each value cascades: a per-corner attribute wins, otherwise the general
     * attribute, otherwise the default.
     */
    public static ShapeAppearanceBuilder fromTypedArray(TypedArray typedArray, CornerSize cornerSize) {
        try {
            int i = typedArray.getInt(Styleable.ShapeAppearance_cornerFamily, 0);
            // Example: with cornerFamily 1 and no cornerFamilyTopLeft, the top-left family is 1;
            // with neither set, it is 0.
            int i2 = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyTopLeft, i);
            int i3 = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyTopRight, i);
            int i4 = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyBottomRight, i);
            // Overwrites the general family only after the other three corners have read it;
            // moving this line earlier would make them fall back to the bottom-left value.
            i = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyBottomLeft, i);
            // The general size replaces the caller's default first, so each per-corner size below
            // falls back to the resolved general size.
            cornerSize = readCornerSize(typedArray, Styleable.ShapeAppearance_cornerSize, cornerSize);
            CornerSize readCornerSize = readCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize readCornerSize2 = readCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize readCornerSize3 = readCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize readCornerSize4 = readCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Edges are not set here and keep whatever the builder starts with.
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            builder.topLeftCorner = ShapeAccess.createCornerTreatment(i2);
            builder.topLeftCornerSize = readCornerSize;
            builder.topRightCorner = ShapeAccess.createCornerTreatment(i3);
            builder.topRightCornerSize = readCornerSize2;
            builder.bottomRightCorner = ShapeAccess.createCornerTreatment(i4);
            builder.bottomRightCornerSize = readCornerSize3;
            builder.bottomLeftCorner = ShapeAccess.createCornerTreatment(i);
            builder.bottomLeftCornerSize = readCornerSize4;
            return builder;
        } finally {
            typedArray.recycle();
        }
    }

    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        // Overload that uses a zero fixed size as the fallback corner size.
        return fromAttributes(context, attributeSet, i, i2, new FixedCornerSize(0.0f));
    }

    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        // Returns the default when the attribute is absent or has a type other than dimension or
        // fraction.
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            i = peekValue.type;
            // TYPE_DIMENSION
            if (i == 5) {
                // Converts the dimension to whole pixels for the current display; for example, 8dp
                // at density 2 gives 16.
                return new FixedCornerSize(
                        TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            // TYPE_FRACTION
            if (i == 6) {
                // Base and parent base of 1 leave the raw fraction, so 50% becomes 0.5.
                return new PercentageCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return cornerSize;
    }

    @Override
    public final ShapeAppearanceModel withCornerSize(float f) {
        // Builds from a copy, so this model's fields are never written; the size change is applied
        // to the builder before build.
        ShapeAppearanceBuilder builder = this.toBuilder();
        builder.setAllCornerSizes(f);
        return builder.build();
    }

    @Override
    public final ShapeAppearanceModel getShapeForState(int[] iArr) {
        // Ignores the state array: a model that is not stateful answers every state with itself,
        // matching isStateful returning false.
        return this;
    }

    @Override
    public final ShapeAppearanceModel[] getShapeAppearanceModels() {
        return new ShapeAppearanceModel[]{this};
    }

    @Override
    public final ShapeAppearanceModel getDefaultShape() {
        return this;
    }

    @Override
    public final ShapeAppearanceModel withCornerSize(PercentageCornerSize percentageCornerSize) {
        ShapeAppearanceBuilder builder = this.toBuilder();
        // All four corners share the same size object.
        builder.topLeftCornerSize = percentageCornerSize;
        builder.topRightCornerSize = percentageCornerSize;
        builder.bottomRightCornerSize = percentageCornerSize;
        builder.bottomLeftCornerSize = percentageCornerSize;
        return builder.build();
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    /**
     * True only if all four edges are exactly EdgeTreatment (subclasses fail the getClass check),
     * the four corner sizes resolve to the same value for this rectangle under exact float
     * equality, and all four corners are ArcEdgeTreatment or a subclass of it (instanceof).
     */
    public final boolean isCircleShape(RectF rectF) {
        Class cls = bottomLeftEdge.getClass();
        boolean z = cls.equals(EdgeTreatment.class) && topRightEdge.getClass().equals(EdgeTreatment.class) && topLeftEdge.getClass().equals(EdgeTreatment.class) && bottomRightEdge.getClass().equals(EdgeTreatment.class);
        float a = topLeftCornerSize.getCornerSize(rectF);
        return z && (this.topRightCornerSize.getCornerSize(rectF) == a && (this.bottomLeftCornerSize.getCornerSize(rectF) == a && this.bottomRightCornerSize.getCornerSize(rectF) == a)) && ((this.topRightCorner instanceof ArcEdgeTreatment) && (this.topLeftCorner instanceof ArcEdgeTreatment) && (this.bottomRightCorner instanceof ArcEdgeTreatment) && (this.bottomLeftCorner instanceof ArcEdgeTreatment));
    }

    public final ShapeAppearanceBuilder toBuilder() {
        // Copies references rather than objects, so the builder and this model share treatment and
        // size instances.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topLeftEdge = this.topLeftEdge;
        builder.topRightEdge = this.topRightEdge;
        builder.bottomRightEdge = this.bottomRightEdge;
        builder.bottomLeftEdge = this.bottomLeftEdge;
        return builder;
    }

    public final ShapeAppearanceModel withTransformedCornerSizes(CornerSizeOperator operator) {
        ShapeAppearanceBuilder builder = this.toBuilder();
        // Each corner's current size goes through the operator separately; edges and treatments
        // carry over from toBuilder.
        builder.topLeftCornerSize = operator.apply(this.topLeftCornerSize);
        builder.topRightCornerSize = operator.apply(this.topRightCornerSize);
        builder.bottomLeftCornerSize = operator.apply(this.bottomLeftCornerSize);
        builder.bottomRightCornerSize = operator.apply(this.bottomRightCornerSize);
        return builder.build();
    }

    @Override
    public final String toString() {
        // Lists only the corner sizes, clockwise from top left.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }

    // Creates a model with all fields left unset.
    public ShapeAppearanceModel(int i) {
    }
}
