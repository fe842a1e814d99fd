package unnamed;

import androidx.media3.common.Player;

/** media3's Player.Listener under the copies' name; the events the copies wrap reach the served onEvents. */
public interface EventListener extends Player.Listener {
    default void onEvents(Player player, EventsWrapper events) {
        onEvents(player, new Player.Events(events.flags));
    }
}
