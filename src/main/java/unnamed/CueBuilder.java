/*
 * Builds a Cue from parsed text, alignment, line and position settings and keeps it with its
 * vertical type; a shared CueCache constructed with 2 is held statically.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueBuilder {
   public static final CueCache CACHE = new CueCache(2);
   public final Cue cue;
   public final int verticalType;

   public CueBuilder(SpannableStringBuilder cueText, Layout.Alignment textAlignment, float line, int lineType, float position, int positionAnchor, boolean windowColorSet, int windowColor, int verticalType) {
      // Opaque black unless a window colour was set
      int windowColour = windowColorSet ? windowColor : -16777216;
      // The constructor slots not fed from the arguments get nulls, zeros, Integer.MIN_VALUE or
      // -Float.MAX_VALUE.
      Cue cue = new Cue(cueText, textAlignment, null, null, line, 0, lineType, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, windowColorSet, windowColour, Integer.MIN_VALUE, 0.0F, 0);
      this.cue = cue;
      this.verticalType = verticalType;
   }
}
