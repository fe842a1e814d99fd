package unnamed;

import android.graphics.Paint;

/** Stand-in for a Material indicator drawable part (package-private in the served library): the paint and alpha fraction that AnimatorUpdateHandler kind 4 sets. */
public class FadingIndicator {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float alphaFraction = 1f;
}
