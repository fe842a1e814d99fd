package unnamed;

/** Stand-in for media3's MediaPeriod.Callback under its short name: d = onPrepared. */
public interface br1 extends dr2 {
    void d(cr1 mediaPeriod);
}
