package unnamed;

/** Stand-in for media3's player listener events by kind: 0 tells a Player.Listener of the first rendered frame. */
public final class PlayerEvent implements ListenerEvent {
    public final int kind;

    public PlayerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 0 && listener instanceof androidx.media3.common.Player.Listener) {
            ((androidx.media3.common.Player.Listener) listener).onRenderedFirstFrame();
        }
    }
}
