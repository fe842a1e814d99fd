package unnamed;

/** Stand-in for core AutoScrollHelper's private scroller: the ramp of the scroll speed, up from the start and down after the stop, and the target velocities. */
public final class ScrollState {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float targetVelocityX;
    public float targetVelocityY;

    /** The speed factor at [now]: rises to 0.5 over the ramp-up, then from the stop goes on to 1 over the ramp-down. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0F;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5F * Math.min(1.0F, (now - startTime) / (float) Math.max(1, rampUpDuration));
        }
        float down = Math.min(1.0F, (now - stopTime) / (float) Math.max(1, effectiveRampDown));
        return 1.0F - stopValue + stopValue * down;
    }
}
