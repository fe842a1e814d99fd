/*
 * Builds a shape outline from lines and arcs while tracking the current point and heading in
 * degrees. Each drawing call records a geometry segment, which appendTo later replays into an
 * android Path, and a matching command. Before a command is added, turnTo may insert a zero-size
 * arc to turn the heading. reset sets the start point and heading and clears both lists.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float startAngle;
    public float startX;
    public float startY;
    public final ArrayList segments = new ArrayList();
    /**
     * Commands include turn arcs that have no segment, so the two lists can differ in length.
     */
    public final ArrayList commands = new ArrayList();

    public PathBuilder() {
        // Starts at the origin with a heading of 270 degrees.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcCommand arcCommand;
        ArcShape arcShape = new ArcShape(left, top, right, bottom);
        arcShape.startAngle = startAngle;
        arcShape.sweepAngle = sweepAngle;
        this.segments.add(arcShape);
        ArcCommand arcCommand2 = new ArcCommand(arcShape);
        float endAngle = startAngle + sweepAngle;
        float shadowStartAngle = startAngle;
        boolean reversed = false;
        if (sweepAngle < 0.0f) {
            reversed = true;
            arcCommand = arcCommand2;
        } else {
            arcCommand = arcCommand2;
        }
        // For a negative sweep both headings are flipped by 180. For example, start 30 with sweep
        // -60 gives end -30, a start heading of 210 and an end heading of 150.
        float shadowEndAngle = reversed ? (180.0f + endAngle) % 360.0f : endAngle;
        if (reversed) {
            shadowStartAngle = (180.0f + startAngle) % 360.0f;
        }
        turnTo(shadowStartAngle);
        this.commands.add(arcCommand);
        this.currentAngle = shadowEndAngle;
        // The end point lies on the ellipse of the bounds. For bounds 0,0,100,100 and end angle
        // 90, x = 50 * 0 + 50 = 50 and y = 50 * 1 + 50 = 100.
        float cos = (right - left) / 2.0f;
        double radians = Math.toRadians(endAngle);
        this.currentX = (cos * ((float) Math.cos(radians))) + ((left + right) * 0.5f);
        this.currentY = (((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(endAngle)))) + ((top + bottom) * 0.5f);
    }

    public final void turnTo(float angle) {
        float currentAngle = this.currentAngle;
        if (currentAngle == angle) {
            return;
        }
        // Turns of more than 180 degrees are skipped and leave the heading unchanged. Turning from
        // 270 to 0 gives 90 and adds a turn arc; turning from 0 to 270 gives 270 and returns.
        float turnToDegrees = (angle - currentAngle + 360.0f) % 360.0f;
        if (turnToDegrees > 180.0f) {
            return;
        }
        // A zero-size arc at the current point that only rotates the direction.
        ArcShape arcShape = new ArcShape(this.currentX, this.currentY, this.currentX, this.currentY);
        arcShape.startAngle = this.currentAngle;
        arcShape.sweepAngle = turnToDegrees;
        this.commands.add(new ArcCommand(arcShape));
        this.currentAngle = angle;
    }

    /**
     * Only segments are replayed; the commands and the tracked position play no part here.
     */
    public final void appendTo(Matrix matrixTransform, Path path) {
        ArrayList arrayList = this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            com.google.android.material.shape.ShapePath.PathOperation pathShape = (com.google.android.material.shape.ShapePath.PathOperation) arrayList.get(i);
            pathShape.applyToPath(matrixTransform, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineShape lineShape = new LineShape();
        lineShape.x = x;
        lineShape.y = y;
        this.segments.add(lineShape);
        LineCommand lineCommand = new LineCommand(lineShape, this.currentX, this.currentY);
        // The line's heading is its own angle plus 270, used both for the turn and afterwards.
        turnTo(lineCommand.getAngle() + 270.0f);
        this.commands.add(lineCommand);
        this.currentAngle = lineCommand.getAngle() + 270.0f;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float x, float y, float startAngle, float extendDegrees) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.currentAngle = startAngle;
        // The stored start heading includes the extra degrees modulo 360, while the current
        // heading keeps the plain value.
        this.startAngle = (startAngle + extendDegrees) % 360.0f;
        this.segments.clear();
        this.commands.clear();
    }
}
