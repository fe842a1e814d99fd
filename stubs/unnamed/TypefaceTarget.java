package unnamed;

import android.graphics.Typeface;

/** Stand-in for the callback that appcompat's text helper gets a loaded font through (ResourcesCompat.FontCallback's result). */
public interface TypefaceTarget {
    void setTypeface(Typeface typeface);
}
