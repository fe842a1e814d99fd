package unnamed;

/** Stand-in for media3's SequenceableLoader under the short name OffsetMediaPeriod uses (a MediaPeriod, cr1, is one). */
public interface er2 {
}
