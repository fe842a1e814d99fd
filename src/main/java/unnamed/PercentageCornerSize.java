/*
 * Gives a corner size that is a fraction of the shorter side of the bounds, so corners scale with
 * the shape.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentageCornerSize implements com.google.android.material.shape.CornerSize {

  public final float fraction;

  public PercentageCornerSize(float percent) {
    // Stored as given and used as a multiplier. A value of 0.25 therefore means a quarter, not
    // 0.25 percent.
    this.fraction = percent;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Example: fraction 0.25 on 200×100 bounds gives min(200, 100) × 0.25 = 25.
    return Math.min(bounds.width(), bounds.height()) * fraction;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof PercentageCornerSize)) {
      return false;
    }

    PercentageCornerSize that = (PercentageCornerSize) o;
    return fraction == that.fraction;
  }

  @Override
  public int hashCode() {
    // Boxes the float so its hash matches equals on the fraction.
    return Arrays.hashCode(new Object[] {fraction});
  }

  @Override
  public String toString() {
    // Truncates, so 0.333 prints as "33%".
    return (int) (fraction * 100) + "%";
  }
}
