package unnamed;

/**
 * Stand-in for Material's ShapePath line shadow operation (package-private there): a line from a
 * start point to a LineShape's end, with its direction.
 */
public final class LineCommand {
    public final LineShape line;
    public final float startX;
    public final float startY;

    public LineCommand(LineShape line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's direction in degrees, 0 pointing along +x. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((line.y - startY) / (line.x - startX)));
    }
}
