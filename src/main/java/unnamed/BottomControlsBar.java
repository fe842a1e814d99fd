/*
 * Adds a floating controls bar to the bottom of a FrameLayout, parks it just below the parent's
 * bottom edge, and moves it in and out with translationY. Touch events from the host drive it: a
 * drag that starts in the bottom strip pulls the bar up, and on release slide either shows it or
 * sends it back. While the bar is shown, autoHide is true and a posted hideRunnable hides it after
 * three seconds; scrolling, a focus change or a large finger movement hide it sooner. setVisible
 * and remove override gestures, and onFocusGained, setVisible, onScrolled, onTouchEvent and slide
 * do nothing once removed is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;
import java.util.WeakHashMap;

public final class BottomControlsBar extends ControlsOverlay
{
    public final FrameLayout parent;
    public final int bottomMargin;
    public final int scrollThreshold;
    public final int edgeTriggerHeight;
    public final int touchSlop;
    /**
     * One shared instance, so removeCallbacks cancels the exact Runnable that postDelayed queued;
     * every post is preceded by a removal, so at most one hide is pending.
     */
    public final Runnable hideRunnable;
    /**
     * Reused buffer for getLocationInWindow, so a touch-down allocates no array.
     */
    public final int[] windowLocation;

    /**
     * Updated even while the bar is hidden, so the next delta is measured from the latest
     * position.
     */
    public int lastScrollY;
    /**
     * Y of the last ACTION_DOWN; drags and movement hides measure from it.
     */
    public float touchStartY;

    /**
     * True while the bar is shown, because slide stores !hide here; it enables the timed, scroll
     * and movement hides.
     */
    public boolean autoHide;
    /**
     * True while a reveal drag that began in the bottom edge strip is in progress.
     */
    public boolean dragging;
    /**
     * Set by setVisible(true); while it is set, scroll and touch input are ignored.
     */
    public boolean hiddenByUser;

    public BottomControlsBar(FrameLayout frameLayout, List list)
    {
        // The layout is inflated against the FrameLayout so its root gets FrameLayout params, but
        // it is not attached; the constructor adds it only after configuring it.
        super(inflateBar(frameLayout));

        LinearLayout inflated = (LinearLayout) this.view;
        this.parent = frameLayout;

        int sidePadding = context.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.bar_controls_margin);
        this.bottomMargin = context.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.bar_controls_margin_bottom);
        this.scrollThreshold = context.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.bar_controls_scroll_threshold);
        this.edgeTriggerHeight = context.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.bar_controls_edge_trigger_height);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.hideRunnable = () -> slide(true);
        this.windowLocation = new int[2];

        // -2 is WRAP_CONTENT for both dimensions; the bottom margin lifts the shown bar off the
        // edge and is also counted in getHiddenTranslation.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(sidePadding, sidePadding, sidePadding, bottomMargin);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        inflated.setLayoutParams(layoutParams);

        // mutate gives this view its own drawable state, so the alpha of 0xD9 (217 of 255, about
        // 85% opaque) does not reach other users of the same background resource.
        Drawable background = inflated.getBackground().mutate();
        background.setAlpha(0xD9);
        inflated.setBackground(background);

        int slotWidth = context.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.bar_controls_slot_width);
        int buttonGap = context.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.bar_controls_button_gap);
        addButtons(list, new ButtonSlotLayout(slotWidth, buttonGap, 0));

        frameLayout.addView(inflated);

        WeakHashMap viewCache = ViewSupport.cache;
        // Height is only reliable after layout, and before it getHiddenTranslation would return
        // just bottomMargin; so the bar is parked off-screen now only if layout is done with
        // nothing pending, and otherwise a layout-change listener is registered.
        if (inflated.isLaidOut() && !inflated.isLayoutRequested())
        {
            inflated.setTranslationY(getHiddenTranslation());
        }
        else
        {
            inflated.addOnLayoutChangeListener(new BarLayoutListener(this, 0));
        }
    }

    private static View inflateBar(FrameLayout frameLayout)
    {
        return LayoutInflater.from(frameLayout.getContext()).inflate(LayoutResources.view_bar_controls, frameLayout, false);
    }

    @Override
    public final void onFocusGained(boolean send)
    {
        // Hides only when send is true and the bar is either shown or mid-drag; a drag in progress
        // is dropped first.
        if (!send) return;
        if (removed) return;
        if (hiddenByUser) return;
        if (!autoHide && !dragging) return;
        dragging = false;
        slide(true);
    }

    @Override
    public final void setVisible(boolean hidden)
    {
        if (removed) return;
        // hidden=true takes the bar out of layout with GONE and blocks gestures; hidden=false
        // makes it VISIBLE but parked off-screen, so it appears only after a drag or slide(false).
        hiddenByUser = hidden;
        dragging = false;
        autoHide = false;
        View inflated = this.view;
        inflated.removeCallbacks(hideRunnable);
        inflated.animate().cancel();
        inflated.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (!hidden)
        {
            inflated.setTranslationY(getHiddenTranslation());
        }
    }

    @Override
    public final void onScrolled(int scrollY)
    {
        if (removed) return;
        if (hiddenByUser) return;
        // Example: with threshold 24, last 100 and new 130 the delta is 30, so a shown bar hides;
        // a change of 10 leaves it shown.
        int scrollDelta = Math.abs(scrollY - lastScrollY);
        lastScrollY = scrollY;
        if (!autoHide) return;
        if (scrollDelta < scrollThreshold) return;
        slide(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent)
    {
        if (removed) return false;
        if (hiddenByUser) return false;
        int action = motionEvent.getActionMasked();
        View inflated = this.view;

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            {
                // A touch anywhere while the bar is shown restarts the three-second hide timer.
                if (autoHide)
                {
                    inflated.removeCallbacks(hideRunnable);
                    inflated.postDelayed(hideRunnable, 3000L);
                }
                boolean capture = false;
                if (!autoHide)
                {
                    WeakHashMap viewCache = ViewSupport.cache;
                    androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(inflated);
                    // A capture is considered only when the root insets are missing or report the
                    // type passed to isVisible as not visible, and the bar has a measured height.
                    if ((insets == null || !insets.isVisible(8)) && inflated.getHeight() != 0)
                    {
                        // Touch position relative to the parent container
                        parent.getLocationInWindow(windowLocation);
                        float x = motionEvent.getX() - windowLocation[0];
                        // The touch must fall in the bottom edgeTriggerHeight band of the parent
                        // and between the bar's left and right edges; for example, with parent
                        // height 2000 and a band of 48, relative y from 1952 is accepted.
                        capture = motionEvent.getY() - windowLocation[1] >= parent.getHeight() - edgeTriggerHeight
                            && x >= inflated.getLeft()
                            && x <= inflated.getRight();
                    }
                }
                dragging = capture;
                touchStartY = motionEvent.getY();
                // DOWN is never consumed, so the gesture still reaches the content underneath.
                return false;
            }
            case MotionEvent.ACTION_MOVE:
            {
                if (dragging)
                {
                    float deltaY = motionEvent.getY() - touchStartY;
                    // Movement within touch slop neither drags nor cancels the drag.
                    if (Math.abs(deltaY) <= touchSlop)
                    {
                        return false;
                    }
                    // Moving down ends the drag and snaps the bar back off-screen.
                    if (deltaY > 0.0f)
                    {
                        dragging = false;
                        inflated.setTranslationY(getHiddenTranslation());
                        return false;
                    }
                    inflated.removeCallbacks(hideRunnable);
                    inflated.animate().cancel();
                    // The bar follows the finger, clamped between fully shown (0) and fully
                    // hidden. With height 120 and margin 16 the hidden value is 136, so deltaY -50
                    // gives 86 and -200 clamps to 0. Returning true consumes the move.
                    inflated.setTranslationY(kotlin.ranges.RangesKt.coerceIn(getHiddenTranslation() + deltaY, 0.0f, getHiddenTranslation()));
                    return true;
                }
                if (!autoHide)
                {
                    return false;
                }
                // When not dragging and the bar is shown, a move of at least scrollThreshold from
                // the touch-down hides it.
                if (Math.abs(motionEvent.getY() - touchStartY) < scrollThreshold)
                {
                    return false;
                }
                slide(true);
                return false;
            }
            case MotionEvent.ACTION_UP:
            // CANCEL takes the same path as UP, so a cancelled drag can still leave the bar shown.
            case MotionEvent.ACTION_CANCEL:
            {
                if (dragging)
                {
                    float deltaY = motionEvent.getY() - touchStartY;
                    if (Math.abs(deltaY) <= touchSlop || deltaY > 0.0f)
                    {
                        dragging = false;
                        inflated.setTranslationY(getHiddenTranslation());
                        return false;
                    }
                    dragging = false;
                    // The bar stays shown only if pulled up by at least half its height; with
                    // height 120, a 50px pull gives hide=true and an 80px pull shows it.
                    boolean hide = Math.abs(deltaY) < inflated.getHeight() * 0.5f;
                    slide(hide);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                // A second finger aborts a drag and parks the bar hidden again.
                if (dragging)
                {
                    dragging = false;
                    inflated.setTranslationY(getHiddenTranslation());
                }
                return false;
            }
            default:
            {
                return false;
            }
        }
    }

    public final void slide(boolean hide)
    {
        if (removed) return;
        autoHide = !hide;
        View inflated = this.view;
        inflated.removeCallbacks(hideRunnable);
        // Cancelling first lets the new animation start from the current translation, for example
        // from a mid-drag position.
        inflated.animate().cancel();
        inflated.animate()
            .translationY(hide ? getHiddenTranslation() : 0.0f)
            .setDuration(180L)
            .setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator())
            .start();
        if (!hide)
        {
            inflated.removeCallbacks(hideRunnable);
            // Showing arms the three-second auto-hide.
            inflated.postDelayed(hideRunnable, 3000L);
        }
    }

    public final float getHiddenTranslation()
    {
        // The bar's bottom sits bottomMargin above the parent's edge, so height plus margin moves
        // it fully below; for example, 120 + 16 = 136.
        return view.getHeight() + bottomMargin;
    }

    @Override
    public final void remove()
    {
        // Repeated calls return here; after the first call the view is detached and its pending
        // hide and animation are cancelled.
        if (removed) return;
        removed = true;
        dragging = false;
        View inflated = this.view;
        inflated.removeCallbacks(hideRunnable);
        inflated.animate().cancel();
        parent.removeView(inflated);
    }
}
