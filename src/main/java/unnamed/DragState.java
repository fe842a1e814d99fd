package unnamed;

/** Where a press on a draggable view stands: none, held (waiting for the long press), armed, dragging, or cancelled. */
public enum DragState {
    IDLE,
    WAITING,
    DRAG_ARMED,
    DRAGGING,
    CANCELLED
}
