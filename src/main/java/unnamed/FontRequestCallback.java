/*
 * Font callback that passes the retrieved typeface, or on failure the fallback typeface given at
 * construction, to an ApplyFont callback unless cancelled has been set.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
   /**
    * Plain mutable flag checked by both result methods; while it is true, neither applies a font.
    */
   public boolean cancelled;
   public final Typeface typeface;
   public final com.google.android.material.resources.CancelableFontCallback.ApplyFont callback;

   public FontRequestCallback(com.google.android.material.resources.CancelableFontCallback.ApplyFont callback, Typeface typeface) {
      this.typeface = typeface;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      if (!this.cancelled) {
         this.callback.apply(this.typeface);
      }
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
      if (!this.cancelled) {
         this.callback.apply(typeface);
      }
   }
}
