package unnamed;

/** Stand-in for GeckoView's gamepad record (AndroidGamepadManager.Gamepad, not served): its handle and axes. */
public final class GamepadState {
    public byte[] handle;
    public float[] axes;
    public boolean[] triggerPressed;
    public float[] triggerValues;
    public int[] triggerAxes;
}
