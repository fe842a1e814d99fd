/*
 * Draws a Material corner as a quarter-circle of radius offset times baseSize, from (0, radius) on
 * the left edge through a 90-degree arc to (radius, 0) on the top edge.
 */
package unnamed;

public final class ArcEdgeTreatment extends com.google.android.material.shape.CornerTreatment {
    @Override
    public final void getCornerPath(com.google.android.material.shape.ShapePath pathBuilder, float angle, float offset, float baseSize) {
        float diameter = offset * baseSize;

        pathBuilder.reset(0.0F, diameter, 180.0F, 90.0F);

        pathBuilder.addArc(
                0.0F,
                0.0F,
                diameter * 2.0F,
                diameter * 2.0F,
                180.0F,
                90.0F
        );
    }
}
