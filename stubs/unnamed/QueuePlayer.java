package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Stand-in for media3-session's MediaSession.Callback.onSetMediaItems as the copies call it: the items a controller asked for, resolved later. */
public interface QueuePlayer {
    ListenableFuture replaceItems(TimelineInfo controller, List items, int startIndex, long startPositionMs);
}
