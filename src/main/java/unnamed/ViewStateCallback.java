/*
 * Callback for a child view's state changes and hiding. onShown may be overridden and does nothing
 * by default.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateCallback {

  public abstract void onStateChanged(int newState, View child);

  public abstract void onHidden(View child);

  public void onShown(View child) {
  }
}
