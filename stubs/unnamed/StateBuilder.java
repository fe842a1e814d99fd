package unnamed;

import androidx.media3.common.Timeline;

/** Stand-in for media3's SimpleBasePlayer.State.Builder as IndexedSupplier uses it. */
public final class StateBuilder {
    public Timeline timeline = Timeline.EMPTY;
    public int index;
    /** A Player.STATE_* value. */
    public int state = androidx.media3.common.Player.STATE_IDLE;

    public StateBuilder setIndex(int index) {
        this.index = index;
        return this;
    }
}
