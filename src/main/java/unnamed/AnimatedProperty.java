/*
 * Reads and writes one float on a target object, with kind choosing the target. Kind 0 is a level
 * stored divided by 10000 that also drives a 0-to-1 animator. Kind 1 is c on a bj1, kind 2 is a
 * MaterialButton's displayed width increase reached through PrivateFields, and 3 or any other
 * number is a View's layout width. X writes the value and z reads it back in the same units, and
 * the ye0 constructor ignores its argument and always picks the width case.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;

public final class AnimatedProperty extends zu3 {
    public final int kind;

    public AnimatedProperty(int kind) {
        super();
        this.kind = kind;
    }

    public AnimatedProperty(ye0 ye) {
        super();
        this.kind = 3;
    }

    @Override // unnamed.zu3
    public final void X(Object obj, float f) {
        switch (this.kind) {
            case 0:
                o80 drawable = (o80) obj;
                // Stores the level as a fraction, so 5000 becomes 0.5; z multiplies by 10000 to
                // give the level back.
                drawable.A.b = f / 10000.0f;
                drawable.invalidateSelf();
                // the level is compared as a whole number
                int i = (int) f;
                mg indicatorSpec = drawable.m;
                if (indicatorSpec.b(true)) {
                    Context context = drawable.l;
                    // The animator and both interpolators are built on the first call that passes
                    // the spec check, and are reused afterwards.
                    if (drawable.E == null) {
                        LinearInterpolator linearInterpolator = l6.a;
                        drawable.G = zu3.R(context, AttrResources.motionEasingStandardInterpolator, linearInterpolator);
                        drawable.H = zu3.R(context, AttrResources.motionEasingEmphasizedAccelerateInterpolator, linearInterpolator);
                        drawable.E = new ValueAnimator();
                        drawable.E.setDuration(500L);
                        drawable.E.setFloatValues(0.0f, 1.0f);
                        drawable.E.setInterpolator(null);
                        drawable.E.addUpdateListener(new m80(drawable, 0));
                    }
                    float f1 = i;
                    // The target is 1 when the level lies inside the spec range and 0 otherwise;
                    // with o = 0.2 and p = 0.8, levels 2000 to 8000 give 1 and 9000 gives 0.
                    float f2 = f1 >= indicatorSpec.o * 10000.0f && f1 <= indicatorSpec.p * 10000.0f ? 1.0f : 0.0f;
                    float f3 = drawable.B;
                    ValueAnimator valueAnimator = drawable.E;
                    // On a change, a running animation is cancelled, then the animator starts
                    // forward toward 1 or reverses toward 0, each with its own interpolator.
                    if (f2 != f3) {
                        if (valueAnimator.isRunning()) {
                            drawable.E.cancel();
                        }
                        drawable.B = f2;
                        if (f2 == 1.0f) {
                            drawable.F = drawable.G;
                            drawable.E.start();
                            return;
                        } else {
                            drawable.F = drawable.H;
                            drawable.E.reverse();
                            return;
                        }
                    }
                    // With no change and no animation in progress, the value is written directly
                    // so the state stays in step without animating.
                    if (valueAnimator.isRunning()) {
                        return;
                    }
                    drawable.A.e = f2;
                    drawable.invalidateSelf();
                    return;
                }
                return;
            case 1:
                ((bj1) obj).a(f);
                return;
            case 2:
                PrivateFields.call(obj, MaterialButton.class, "setDisplayedWidthIncrease", new Class<?>[] {float.class}, f);
                return;
            default:
                View view = (View) obj;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = (int) f;
                view.setLayoutParams(layoutParams);
                return;
        }
    }

    @Override // unnamed.zu3
    public final float z(Object obj) {
        switch (this.kind) {
            case 0:
                return ((o80) obj).A.b * 10000.0f;
            case 1:
                return ((bj1) obj).c;
            case 2:
                return (Float) PrivateFields.call(obj, MaterialButton.class, "getDisplayedWidthIncrease", new Class<?>[0]);
            default:
                return ((View) obj).getWidth();
        }
    }
}
