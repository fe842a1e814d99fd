package unnamed;

/** Stand-in for media3's MediaPeriodId as the copies name it. */
public final class MediaPeriodKey {
}
