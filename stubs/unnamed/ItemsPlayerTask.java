package unnamed;

import java.util.List;

/** Stand-in for media3-session's MediaSessionStub task run on the player with the controller's resolved media items. */
public interface ItemsPlayerTask {
    void applyWithItems(PlayerProxy player, ControllerRecord controller, List items);
}
