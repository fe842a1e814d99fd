package unnamed;

/** Where a direction key moves the virtual cursor (VirtualCursorController, DispatchRunnable2 kind 3). */
public enum FocusDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
