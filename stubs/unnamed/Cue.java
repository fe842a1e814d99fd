/*
 * Builds a served Cue from the long constructor's arguments through Cue.Builder; the bitmap is set
 * only when non-null, and the window color only when windowColorSet is true.
 */
package unnamed;

import android.text.Layout;

/**
 * Stand-in for media3's Cue under its long constructor (the served one builds through Cue.Builder):
 * it builds the served Cue from the values given.
 */
public final class Cue {
    public final androidx.media3.common.text.Cue cue;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, android.graphics.Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        androidx.media3.common.text.Cue.Builder builder = new androidx.media3.common.text.Cue.Builder().setText(text).setTextAlignment(textAlignment).setMultiRowAlignment(multiRowAlignment).setLine(line, lineType).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor).setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight).setVerticalType(verticalType).setShearDegrees(shearDegrees).setZIndex(zIndex);
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        this.cue = builder.build();
    }
}
