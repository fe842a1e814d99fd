package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends ChangeCounter {
   /**
    * Once cancelled is set, neither success nor failure reaches the callback.
    */
   public boolean cancelled;
   public final Typeface typeface;
   public final ResultHandler callback;

   public FontRequestCallback(ResultHandler callback, Typeface typeface) {
      this.typeface = typeface;
      this.callback = callback;
   }

   @Override
   public final void onFailed(int reason) {
      // On failure, the typeface passed to the constructor is applied instead.
      if (!this.cancelled) {
         this.callback.applyTypeface(this.typeface);
      }
   }

   @Override
   public final void onSuccess(Typeface typeface, boolean fromCache) {
      if (!this.cancelled) {
         this.callback.applyTypeface(typeface);
      }
   }
}
