package unnamed;

/**
 * A one-value callback that the browser hands to its helpers: MediaSessionHandler's orientation
 * setter (an orientation constant), VirtualCursorController's event sink (a MotionEvent).
 */
public interface MotionEventDispatcher {
    void invoke(Object value);
}
