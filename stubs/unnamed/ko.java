package unnamed;

/** Stand-in for WebRTC's CameraSession interface inside GeckoView (not served), under its short name (no member is called). */
public interface ko {
}
