package unnamed;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media3-session connected session whose playlist MultiCallback replaces: its items, controllers, masking state and the results it sends. */
public final class ConnectedSession {
    public final SessionImpl sessionImpl;
    public List mediaItems = new ArrayList<>();
    public List controllers = new ArrayList<>();
    public StateSnapshot timeline;
    public StateSnapshot itemIndices;
    public int maskingMediaItemIndex;
    public int maskingWindowIndex;
    public int maskingPlaybackState = Player.STATE_IDLE;
    public int discontinuityReason;
    public boolean connected = true;
    public final List<Object> sent = new ArrayList<>();

    public ConnectedSession(SessionImpl sessionImpl) {
        this.sessionImpl = sessionImpl;
    }

    public boolean isConnected() {
        return connected && !sessionImpl.isReleased();
    }

    public int getDiscontinuityReason() {
        return discontinuityReason;
    }

    public void sendResult(int sequence, Object result) {
        sent.add(result);
    }

    /** The playlist state: the masked item index kept within the items, ended when there are none. */
    public static StateSnapshot buildTimeline(List items, List controllers, int itemIndex, int windowIndex, int playbackState) {
        StateBuilder builder = new StateBuilder().setIndex(items.isEmpty() ? 0 : Math.min(Math.max(itemIndex, 0), items.size() - 1));
        builder.state = items.isEmpty() ? Player.STATE_ENDED : playbackState;
        return new StateSnapshot(builder);
    }

    /** The item indices over a built timeline: its state at the masked window. */
    public static StateSnapshot buildItemIndices(StateSnapshot timeline, List controllers, int playbackState, int itemIndex, int windowIndex, int discontinuityReason) {
        return new StateSnapshot(timeline.toBuilder().setIndex(Math.max(windowIndex, 0)));
    }
}
