package unnamed;

import android.os.Binder;

/** Stand-in for media3-session's in-process binder that carries a PlayerState itself to a controller in the same process. */
public final class PlayerStateBinder extends Binder {
    public final PlayerState state;

    public PlayerStateBinder(PlayerState state) {
        this.state = state;
    }
}
