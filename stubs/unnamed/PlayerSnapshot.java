package unnamed;

import androidx.media3.common.Timeline;

/** Stand-in for media3 SimpleBasePlayer's state as its listeners read it: the timeline. */
public final class PlayerSnapshot {
    public final Timeline timeline;

    public PlayerSnapshot(Timeline timeline) {
        this.timeline = timeline;
    }
}
