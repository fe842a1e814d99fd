package unnamed;

import androidx.media3.common.Timeline;

/** Stand-in for media3's SimpleBasePlayer.State as IndexedSupplier reads it (its builder constructor is private there): the playlist, the current item index and the playback state. */
public final class StateSnapshot {
    public final Timeline timeline;
    public final int index;
    public final int state;

    public StateSnapshot(StateBuilder builder) {
        this.timeline = builder.timeline;
        this.index = builder.index;
        this.state = builder.state;
    }

    public StateBuilder toBuilder() {
        StateBuilder builder = new StateBuilder();
        builder.timeline = timeline;
        builder.index = index;
        builder.state = state;
        return builder;
    }
}
