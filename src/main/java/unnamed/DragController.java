/*
 * Keeps one press's state in state and the down point in raw screen pixels. ACTION_DOWN posts arm
 * after the long-press timeout and cancel after three times that timeout. Later events compare the
 * finger against the down point, using the touch slop, to choose among tap, drag or giving up. Up
 * and cancel always remove both posted runnables and end in IDLE.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The touch handling of a DragView: a tap runs onTap; a long press arms a drag (DragStateRunnable
 * kind 0), after which the view follows the finger and its place is stored; held on without moving
 * for three long presses, the press cancels (kind 1), which puts the view back in its default place.
 */
public final class DragController implements View.OnTouchListener {
    public DragState state = DragState.IDLE;
    private final DragView view;
    private final Runnable onTap;
    private final DragStateRunnable arm;
    private final DragStateRunnable cancel;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startX;
    private float startY;

    public DragController(DragView view, Runnable onTap) {
        this.view = view;
        this.onTap = onTap;
        this.arm = new DragStateRunnable(this, view, 0);
        this.cancel = new DragStateRunnable(this, view, 1);
        this.touchSlop = ViewConfiguration.get(view.targetView.getContext()).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // These are measured from the last down point before the action is checked, so on
        // ACTION_DOWN itself they are stale and go unused.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        // The slop is checked on each axis apart: with a slop of 8, dx 5 and dy -10 counts as
        // moved.
        boolean moved = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = DragState.WAITING;
                downX = event.getRawX();
                downY = event.getRawY();
                startX = v.getX();
                startY = v.getY();
                long longPress = ViewConfiguration.getLongPressTimeout();
                v.postDelayed(arm, longPress);
                // With a 400 ms long-press timeout, arm fires at 400 ms and cancel at 1200 ms.
                v.postDelayed(cancel, longPress * 3);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving before the long press ends gives up the press: both runnables are
                // removed, and the release then runs no tap.
                if (state == DragState.WAITING && moved) {
                    stop(v);
                    state = DragState.IDLE;
                } else if ((state == DragState.DRAG_ARMED && moved) || state == DragState.DRAGGING) {
                    // Once the view moves, holding still no longer puts it back.
                    v.removeCallbacks(cancel);
                    state = DragState.DRAGGING;
                    // The view keeps its offset from the finger: it started at x 100, so dx 30
                    // moves it to 130, and moveTo keeps it inside the parent.
                    view.moveTo(startX + dx, startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                stop(v);
                // A tap happens only if the press neither moved past the slop nor reached the long
                // press.
                if (state == DragState.WAITING) onTap.run();
                // Armed without moving stores nothing, so only a real drag changes the saved
                // place.
                if (state == DragState.DRAGGING) view.savePosition();
                if (state == DragState.DRAGGING || state == DragState.DRAG_ARMED) {
                    // The armed look ends with the press.
                    view.animateScale(1f);
                    if (view.feedbackEnabled) view.onDragCancelled();
                }
                state = DragState.IDLE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop(v);
                if (state == DragState.DRAGGING || state == DragState.DRAG_ARMED) {
                    view.animateScale(1f);
                    if (view.feedbackEnabled) view.onDragCancelled();
                }
                state = DragState.IDLE;
                return true;
            default:
                // Other actions are left unconsumed.
                return false;
        }
    }

    private void stop(View v) {
        v.removeCallbacks(arm);
        v.removeCallbacks(cancel);
    }
}
