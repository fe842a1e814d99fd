package unnamed;

/**
 * Stand-in for the ring of swiperefreshlayout's CircularProgressDrawable (its fields are private
 * there): the arc's trims and rotation, where each cycle starts, and its colours.
 */
public final class SpinnerRing {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int[] colors = new int[]{0xFF000000};
    public int colorIndex;
    public boolean resetPending;

    public void setColorIndex(int index) {
        colorIndex = index;
    }
}
