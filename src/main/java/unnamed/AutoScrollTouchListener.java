/*
 * Turns touches near a view's edges into auto-scroll speeds for a list. Each down or move event
 * maps the pointer position on both axes to a signed speed, using edge weights, an accelerating
 * curve and per-axis limits, and stores the pair in the shared scroll state. If the list can still
 * move vertically and no scroll is running, the scroll is marked scheduled and a task runnable
 * starts, delayed by the tap timeout on a gesture's first start. Up and cancel events record stop
 * timing in the scroll state.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {

    /**
     * Read once for the class and copied into tapDelay, which delays the first start of each
     * gesture.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public TaskRunnable autoScrollRunnable;
    public boolean enabled;
    public boolean scrolling;
    public boolean started;
    public boolean touchDown;

    /**
     * Each per-axis array is indexed by axis, 0 for x and 1 for y, matching the axis arguments
     * onTouch passes.
     */
    public final float[] maxSpeed;

    public final float[] maxOffset;

    public final float[] edgeRatio;
    public final ScrollState scrollState;
    public final AccelerateInterpolator interpolator;

    public final ScrollableListView scrollView;

    public final float[] minSpeed;

    public final float[] speedFactor;
    public final int tapDelay;

    /**
     * Set together with scrolling when a start is triggered; while it is set, updateScrollState
     * only clears scrolling.
     */
    public boolean scheduled;

    /**
     * Holds the same list as scrollView; canScrollFurther reads its positions and children.
     */
    public final ScrollableListView scrollTarget;

    public AutoScrollTouchListener(final ScrollableListView scrollView) {
        scrollState = new ScrollState();
        interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0.0f, 0.0f};
        this.maxOffset = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.speedFactor = new float[]{0.0f, 0.0f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.scrollView = scrollView;
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1L;
        scrollState.deltaTime = 0L;
        // Speeds scale with density and are rounded to whole units before dividing by 1000: at
        // density 2, 1575 * 2 + 0.5 truncates to 3150, giving 3.15, and 315 gives 0.63 for
        // minSpeed.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        this.maxSpeed[0] = (((int) (1575.0f * density + 0.5f)) / 1000.0f);
        final float[] maxSpeeds = this.maxSpeed;
        maxSpeeds[1] = maxSpeeds[0];
        this.minSpeed[0] = (((int) (density * 315.0f + 0.5f)) / 1000.0f);
        final float[] minSpeeds = this.minSpeed;
        minSpeeds[1] = minSpeeds[0];
        this.maxOffset[0] = Float.MAX_VALUE;
        this.maxOffset[1] = Float.MAX_VALUE;
        // Edge zones span 20% of the touched view's size on each axis, and speed scales with 0.001
        // of the list's size.
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        this.speedFactor[0] = 0.001f;
        this.speedFactor[1] = 0.001f;
        this.tapDelay = tapTimeout;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        scrollTarget = scrollView;
    }

    /**
     * Tests max before min, so if min exceeds max, values above max give max and all others give
     * min.
     */
    public static float clamp(final float value, final float min, final float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Returns a signed speed for one axis: negative in the leading edge zone, positive in the
     * trailing one, and zero in the middle or where both zones weigh the same. Worked case with
     * size 1000, coordinate 50 and a 1000-pixel list at density 2: the edge zone is 200, the
     * leading weight is 0.75 and the trailing weight 0, so the delta is -0.75. The curve gives
     * -0.5625, and speed 1.0 times 0.5625 is raised to minSpeed 0.63, so the result is -0.63.
     */
    public final float computeScrollDelta(final float coordinate, final float size, final float targetSize, final int axis) {
        final float edgeSize = clamp(this.edgeRatio[axis] * size, 0.0f, this.maxOffset[axis]);
        final float leadingWeight = this.computeEdgeWeight(coordinate, edgeSize);
        // Subtracting the leading weight from the trailing weight makes overlapping zones in a
        // small view cancel out.
        final float weightDelta = this.computeEdgeWeight(size - coordinate, edgeSize) - leadingWeight;
        float value;
        if (weightDelta < 0.0f) {
            // AccelerateInterpolator with its default factor squares its input, so the sign is
            // stripped before the curve and restored after it.
            value = -this.interpolator.getInterpolation(-weightDelta);
            value = clamp(value, -1.0f, 1.0f);
        } else {
            value = 0.0f;
            if (weightDelta > 0.0f) {
                value = this.interpolator.getInterpolation(weightDelta);
                value = clamp(value, -1.0f, 1.0f);
            }
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        final float factor = this.speedFactor[axis];
        final float min = this.minSpeed[axis];
        final float max = this.maxSpeed[axis];
        // Nonzero speeds are held between minSpeed and maxSpeed in magnitude, so a pointer just
        // inside a zone still moves at minSpeed.
        final float scaledSpeed = factor * targetSize;
        if (value > 0.0f) {
            return clamp(scaledSpeed * value, min, max);
        }
        return -clamp(-scaledSpeed * value, min, max);
    }

    /**
     * Weight falls linearly from 1 at the edge to 0 at the zone's inner boundary; with edgeSize
     * 200, a distance of 50 gives 0.75. A negative distance, with the pointer past the edge,
     * counts as full weight only while scrolling is already on, so outside the view it can only
     * sustain a running scroll.
     */
    public final float computeEdgeWeight(final float distance, final float edgeSize) {
        final float zero = 0.0f;
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        float weight = zero;
        if (distance < edgeSize) {
            if (distance >= 0.0f) {
                return 1.0f - distance / edgeSize;
            }
            weight = zero;
            if (this.scrolling) {
                return 1.0f;
            }
        }
        return weight;
    }

    /**
     * Called on up and cancel. If a start is still pending, it only clears scrolling. Otherwise it
     * records the stop time, the value the state reports at that time, and the time since
     * startTime clamped to between 0 and rampDownDuration.
     */
    public final void updateScrollState() {
        if (this.scheduled) {
            this.scrolling = false;
            return;
        }
        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        final ScrollState scrollState = this.scrollState;
        final int elapsed = (int) (currentAnimationTimeMillis - scrollState.startTime);
        final int rampDown = scrollState.rampDownDuration;
        int clamped = rampDown;
        if (elapsed <= rampDown) {
            if ((clamped = elapsed) < 0) {
                clamped = 0;
            }
        }
        this.scrollState.effectiveRampDown = clamped;
        this.scrollState.stopValue = this.scrollState.valueAt(currentAnimationTimeMillis);
        this.scrollState.stopTime = currentAnimationTimeMillis;
    }

    /**
     * Checks only the vertical speed, since only the list's vertical layout is inspected. The
     * division gives plus or minus 1 for a nonzero speed and NaN for zero, which casts to 0 and
     * returns false.
     */
    public final boolean canScrollFurther() {
        final ScrollState scrollState = this.scrollState;
        final float velocityY = scrollState.targetVelocityY;
        final int direction = (int)(velocityY / Math.abs(velocityY));

        Math.abs(scrollState.targetVelocityX);
        if (direction == 0) {
            return false;
        }

        final ScrollableListView scrollView = scrollTarget;
        final int count = scrollView.getCount();
        if (count == 0) {
            return false;
        }

        final int childCount = scrollView.getChildCount();
        final int firstVisiblePosition = scrollView.getFirstVisiblePosition();
        if (direction > 0) {
            // Moving down is possible while items lie past the last visible child, or while the
            // last child extends below the list's height.
            if (firstVisiblePosition + childCount < count) {
                return true;
            }
            if (scrollView.getChildAt(childCount - 1).getBottom() > scrollView.getHeight()) {
                return true;
            }
        } else if (direction < 0) {
            // Moving up is possible while items lie before the first visible one, or while the
            // first child starts above the top.
            if (firstVisiblePosition > 0) {
                return true;
            }
            if (scrollView.getChildAt(0).getTop() < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so the touched view still gets every event. Action codes follow
     * MotionEvent: 0 down, 1 up, 2 move, 3 cancel. Down and move fall through to the speed
     * computation; other actions end here.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (this.enabled) {
            final int action = motionEvent.getActionMasked();
            if (action != 0) {
                if (action == 1) {
                    updateScrollState();
                    return false;
                }
                if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                    updateScrollState();
                    return false;
                }
            } else {
                // A new gesture resets started, so its first start is delayed again.
                this.touchDown = true;
                this.started = false;
            }
            final float x = motionEvent.getX();
            final float width = view.getWidth();
            final View scrollView = this.scrollView;
            // Position is measured against the touched view, while speed scales with the list's
            // size.
            final float deltaX = this.computeScrollDelta(x, width, scrollView.getWidth(), 0);
            final float deltaY = this.computeScrollDelta(motionEvent.getY(), view.getHeight(), scrollView.getHeight(), 1);
            final ScrollState scrollState = this.scrollState;
            scrollState.targetVelocityX = deltaX;
            scrollState.targetVelocityY = deltaY;
            // Starts only when no scroll is running and the list has room to move, so later move
            // events cannot start a second runnable.
            if (!this.scrolling && this.canScrollFurther()) {
                // Created once and reused for later gestures.
                if (this.autoScrollRunnable == null) {
                    this.autoScrollRunnable = new TaskRunnable(this, 0);
                }
                this.scrolling = true;
                this.scheduled = true;
                // The first start of a gesture is posted on the list with the tap timeout as its
                // delay; later starts in the same gesture run at once.
                if (!this.started && this.tapDelay > 0) {
                    final TaskRunnable autoScrollRunnable = this.autoScrollRunnable;
                    final WeakHashMap viewMap = ViewAnimationHelper.views;
                    scrollView.postOnAnimationDelayed(autoScrollRunnable, this.tapDelay);
                } else {
                    this.autoScrollRunnable.run();
                }
                this.started = true;
            }
        }
        return false;
    }
}
