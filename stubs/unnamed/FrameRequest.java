package unnamed;

/** Stand-in for a Play services frame request (not served). */
public class FrameRequest {
}
