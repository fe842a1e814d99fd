package unnamed;

/** Stand-in for media3's ExoTrackSelection under the short name OffsetMediaPeriod passes on (only handed through). */
public interface tj0 {
}
