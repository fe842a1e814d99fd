/*
 * Animatable float property over a View, chosen by a numeric id so that one class covers eight
 * properties. The ids are 0 alpha, 1 translationX, 2 translationY, 3 scaleX, 4 scaleY, 5 rotation
 * and 6 rotationX, and any other id means rotationY. getValue and setValue use the same mapping,
 * so a new id must be added to both.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends androidx.dynamicanimation.animation.FloatPropertyCompat {
    /**
     * Fixed at construction. Ids outside 0 to 6 are not rejected; they act as rotationY.
     */
    public final int propertyId;

    public ViewFloatProperty(int i) {
        // The property name passed to the parent is null.
        super(null);
        this.propertyId = i;
    }

    @Override
    public final float getValue(Object obj) {
        // The object must be a View; anything else fails the cast with ClassCastException.
        int i = this.propertyId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    return ((View) obj).getRotationY();
                                }
                                return ((View) obj).getRotationX();
                            }
                            return ((View) obj).getRotation();
                        }
                        return ((View) obj).getScaleY();
                    }
                    return ((View) obj).getScaleX();
                }
                return ((View) obj).getTranslationY();
            }
            return ((View) obj).getTranslationX();
        }
        return ((View) obj).getAlpha();
    }

    @Override
    public final void setValue(Object obj, float f) {
        // Mirrors the id chain in getValue, so an animation writes the same property it reads.
        int i = this.propertyId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    ((View) obj).setRotationY(f);
                                    return;
                                } else {
                                    ((View) obj).setRotationX(f);
                                    return;
                                }
                            }
                            ((View) obj).setRotation(f);
                            return;
                        }
                        ((View) obj).setScaleY(f);
                        return;
                    }
                    ((View) obj).setScaleX(f);
                    return;
                }
                ((View) obj).setTranslationY(f);
                return;
            }
            ((View) obj).setTranslationX(f);
            return;
        }
        ((View) obj).setAlpha(f);
    }
}
