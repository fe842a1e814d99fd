/*
 * Subclass of InsetsBase that passes given window insets to the superclass, or nothing.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class BaseWrapper extends InsetsBase {
   public BaseWrapper(WindowInsetsCompat insets) {
      super(insets);
   }

   public BaseWrapper() {}
}
