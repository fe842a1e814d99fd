/*
 * Creates android.window.BackEvent objects and reads their touch position, progress and swipe
 * edge. Callers go through the shared INSTANCE instead of using the platform class directly.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventFactory {
    public static final BackEventFactory INSTANCE = new BackEventFactory();

    /**
     * The arguments go to the BackEvent constructor in the same order they are received.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float readProgress(BackEvent event) {
        return event.getProgress();
    }

    public final int readSwipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }

    public final float readTouchX(BackEvent event) {
        return event.getTouchX();
    }

    public final float readTouchY(BackEvent event) {
        return event.getTouchY();
    }
}
