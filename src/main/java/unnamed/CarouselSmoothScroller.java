/*
 * RecyclerView smooth scroller whose behaviour depends on mode. Mode 0 drives a carousel layout
 * manager: it asks the manager for the scroll direction, and for the offset that lines a target
 * view up with its keyline on the layout's axis. Mode 1 serves a snap controller. It replaces the
 * base speed value, caps the base time-for-distance at 100, and sets the scroll action from the
 * controller's snap distances once the target view is found. Each override falls back to the base
 * scroller for the mode it does not handle.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselAccess;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.c {
    // 0: target is a CarouselLayoutManager, 1: target is a SnapController
    public final int mode;
    public final Object target;

    public CarouselSmoothScroller(Object carouselLayoutManager, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = carouselLayoutManager;
    }

    /**
     * Only mode 0 supplies its own vector, taken from the carousel's position-based scroll vector;
     * mode 1 uses the base class result.
     */
    @Override
    public final PointF a(int i) {
        int i2 = this.mode;
        switch (i2) {
            case 0:
                return ((CarouselLayoutManager) this.target).computeScrollVectorForPosition(i);
            default:
                return super.a(i);
        }
    }

    @Override
    public final float h(DisplayMetrics displayMetrics) {
        // Mode 1 returns 100 divided by the screen density in dpi instead of the base value, e.g.
        // 0.625 at 160 dpi, so the value shrinks as density grows.
        int i = this.mode;
        switch (i) {
            case 1:
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.h(displayMetrics);
        }
    }

    @Override
    public final int i(int i) {
        int i2 = this.mode;
        switch (i2) {
            case 1:
                // Caps the base result at 100 so that, in mode 1, long distances never yield more
                // than 100.
                return Math.min((int) 100, super.i(i));
            default:
                return super.i(i);
        }
    }

    @Override
    public final void c(View view, ScrollAction action) {
        int i = this.mode;
        switch (i) {
            case 1:
                SnapController snapController = (SnapController) this.target;
                int[] distances = snapController.distanceToTarget(snapController.recyclerView.getLayoutManager(), view);
                int i2 = distances[0];
                int i3 = distances[1];
                // The duration is the capped time for the larger of the two distances, divided by
                // 0.3356 and rounded up; e.g. a capped time of 100 gives ceil(297.97) = 298.
                int duration = (int) Math.ceil(((double) i(Math.max(Math.abs(i2), Math.abs(i3)))) / 0.3356d);
                // When the target is already in place the duration is 0, and the action is left
                // untouched.
                if (duration > 0) {
                    action.dx = i2;
                    action.dy = i3;
                    action.duration = duration;
                    action.interpolator = j_2;
                    action.changed = true;
                    return;
                }
                return;
            default:
                super.c(view, action);
                return;
        }
    }

    @Override
    public final int f(View view, int i) {
        int i2 = this.mode;
        switch (i2) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Mode 0 returns an offset only when the keyline states are set and the layout is
                // horizontal. g() below takes the vertical case, so at most one axis gets an offset.
                if (!CarouselAccess.hasKeylines(carouselLayoutManager) || !carouselLayoutManager.isHorizontal()) {
                    return 0;
                }
                int i3 = carouselLayoutManager.getPosition(view);
                return CarouselAccess.offsetToPosition(carouselLayoutManager, i3);
            default:
                return super.f(view, i);
        }
    }

    @Override
    public final int g(View view, int i) {
        int i2 = this.mode;
        switch (i2) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Mirror of f(): only vertical layouts with keylines get an offset on this axis.
                if (!CarouselAccess.hasKeylines(carouselLayoutManager) || carouselLayoutManager.isHorizontal()) {
                    return 0;
                }
                int i3 = carouselLayoutManager.getPosition(view);
                return CarouselAccess.offsetToPosition(carouselLayoutManager, i3);
            default:
                return super.g(view, i);
        }
    }
}
