package unnamed;

/**
 * Stand-in for Material's DrawingDelegate.ActiveIndicator (package-private in the served material): one
 * drawn segment, its start and end as fractions of the track, its rotation and wave phase.
 */
public class IndicatorSegment {
    public float startFraction;
    public float endFraction;
    public float rotation;
    public float phase;
}
