package unnamed;

/**
 * Stand-in for swiperefreshlayout's CircularProgressDrawable internals (private there): one step
 * of the spinner's animation moves the ring's trims and rotation from where its cycle started.
 */
public final class SpinnerDrawable {
    public boolean finishing;
    public float rotationCount;

    public void applyTransformation(float interpolatedTime, SpinnerRing ring, boolean lastFrame) {
        ring.startTrim = ring.startingStartTrim + (ring.startingEndTrim - ring.startingStartTrim) * interpolatedTime * 0.5f;
        ring.endTrim = ring.startingEndTrim + 0.8f * interpolatedTime;
        ring.rotation = ring.startingRotation + 0.25f * interpolatedTime;
    }
}
