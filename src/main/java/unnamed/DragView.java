package unnamed;

import android.view.View;

/**
 * A view the user can drag to another place in its parent: long press arms the drag (it grows and
 * fades a little), holding on without moving puts it back in its default place. The place is
 * kept in the positionStore as percents of the parent's free room, so it survives a rotation.
 */
public final class DragView {
    public final View targetView;
    public final PositionStore positionStore;
    public final boolean feedbackEnabled;
    /** The default place, in percent of the free room: bottom end. */
    private static final float DEFAULT_PCT = 100f;

    public DragView(View targetView, PositionStore positionStore, boolean feedbackEnabled) {
        this.targetView = targetView;
        this.positionStore = positionStore;
        this.feedbackEnabled = feedbackEnabled;
    }

    public final void onDragArmed() {
        targetView.setAlpha(0.7f);
    }

    public final void onDragCancelled() {
        targetView.setAlpha(1f);
    }

    public final void animateScale(float scale) {
        targetView.animate().scaleX(scale).scaleY(scale).setDuration(120L).start();
    }

    /** Places the view where the store says, or in its default place. */
    public final void updatePosition() {
        View parent = (View) targetView.getParent();
        if (parent == null) return;
        float x = positionStore.hasPosition() ? positionStore.offsetX() : DEFAULT_PCT;
        float y = positionStore.hasPosition() ? positionStore.offsetY() : DEFAULT_PCT;
        targetView.setX(freeWidth(parent) * x / 100f);
        targetView.setY(freeHeight(parent) * y / 100f);
    }

    /** Moves the view to x, y (kept inside the parent) while it is dragged. */
    public final void moveTo(float x, float y) {
        View parent = (View) targetView.getParent();
        targetView.setX(Math.max(0f, Math.min(x, freeWidth(parent))));
        targetView.setY(Math.max(0f, Math.min(y, freeHeight(parent))));
    }

    /** Stores where the drag left the view. */
    public final void savePosition() {
        View parent = (View) targetView.getParent();
        float w = freeWidth(parent);
        float h = freeHeight(parent);
        positionStore.save(w > 0 ? targetView.getX() * 100f / w : DEFAULT_PCT, h > 0 ? targetView.getY() * 100f / h : DEFAULT_PCT);
    }

    private float freeWidth(View parent) {
        return Math.max(0, parent.getWidth() - parent.getPaddingRight() - targetView.getWidth());
    }

    private float freeHeight(View parent) {
        return Math.max(0, parent.getHeight() - parent.getPaddingBottom() - targetView.getHeight());
    }
}
