/*
 * Animatable float property that reads and writes the private interpolation field of a
 * FocusRingDrawable through PrivateFields, and invalidates the drawable after each write so it
 * redraws.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
   @Override
   public final Object get(Object target) {
      return PrivateFields.get(target, FocusRingDrawable.class, "interpolation");
   }

   @Override
   public final void setValue(Object target, float value) {
      FocusRingDrawable drawable = (FocusRingDrawable) target;
      PrivateFields.set(drawable, FocusRingDrawable.class, "interpolation", value);
      drawable.invalidateSelf();
   }

   public FocusRingAlphaProperty(String name) {
      super(name);
   }
}
