package unnamed;

/** Stand-in for the media3-session controller task run against a connected session (ResultCallback4 is the codec score provider). */
public interface SessionCallback4 {
    void onResult(ConnectedSession session);
}
