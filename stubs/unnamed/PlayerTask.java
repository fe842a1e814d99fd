package unnamed;

/** Stand-in for media3-session's MediaSessionStub task run on the player for one controller. */
public interface PlayerTask {
    void apply(PlayerProxy player, ControllerRecord controller);
}
