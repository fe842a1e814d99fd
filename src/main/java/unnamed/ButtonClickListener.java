/*
 * Menu item click listener that forwards each click to the Button it holds by calling
 * performClick, and always reports the click as consumed.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class ButtonClickListener implements MenuItem.OnMenuItemClickListener {
   public final Button button;

   public ButtonClickListener(Button button) {
      this.button = button;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      this.button.performClick();
      return true;
   }
}
