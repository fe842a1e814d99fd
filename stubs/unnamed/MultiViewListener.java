package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for Material's MultiViewUpdateListener (internal there): sets one property of several views each frame. */
public final class MultiViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final PropertySetter setter;
    public final View[] views;

    public MultiViewListener(PropertySetter setter, View[] views) {
        this.setter = setter;
        this.views = views;
    }

    public static MultiViewListener translationY(View... views) {
        return new MultiViewListener(new PropertySetter(23), views);
    }

    public static MultiViewListener alpha(View... views) {
        return new MultiViewListener(new PropertySetter(25), views);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        for (View view : views) {
            if (view != null) setter.apply(view, value);
        }
    }
}
