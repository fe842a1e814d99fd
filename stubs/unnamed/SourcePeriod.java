package unnamed;

/** Stand-in for media3's MediaPeriod as MediaSourceBase names it: the same as cr1, the short name other copies use. */
public interface SourcePeriod extends cr1 {
}
