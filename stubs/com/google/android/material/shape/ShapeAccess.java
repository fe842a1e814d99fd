package com.google.android.material.shape;

/**
 * Reaches Material's package-private MaterialShapeUtils.createCornerTreatment (a corner family:
 * rounded or cut), which the first commit's ShapeAppearanceModel copy calls.
 */
public final class ShapeAccess {
    private ShapeAccess() {
    }

    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return MaterialShapeUtils.createCornerTreatment(cornerFamily);
    }
}
