package unnamed;

/** Hides the virtual cursor once it has rested (VirtualCursorController posts it after each move). */
public final class CursorHideRunnable implements Runnable {
    public final VirtualCursorController cursor;

    public CursorHideRunnable(VirtualCursorController cursor) {
        this.cursor = cursor;
    }

    @Override
    public void run() {
        cursor.cursorView.setVisibility(android.view.View.GONE);
    }
}
