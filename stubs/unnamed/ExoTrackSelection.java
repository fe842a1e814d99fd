package unnamed;

import androidx.media3.common.Format;

import java.util.List;

/**
 * Stand-in for the TrackSelection interface of GeckoView's bundled ExoPlayer (the 'blacklist' API) that
 * ForwardingTrackSelection wraps; the build's unnamed.TrackSelection is another class (media3's Tracks.Group).
 */
public interface ExoTrackSelection {
    boolean blacklist(int index, long duration);

    void disable();

    void enable();

    boolean evaluateChunks(long position, ChunkSource chunkSource, List queue);

    int evaluateQueueSize(long position, List queue);

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    int getSelectedIndex();

    int getSelectedIndexInTrackGroup();

    Format getSelectedFormat();

    int getSelectionReason();

    Object getSelectionData();

    TrackGroupInfo getTrackGroup();

    int indexOf(int indexInTrackGroup);

    boolean isBlacklisted(int index, long time);

    int length();

    void onDiscontinuity();

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void reset();

    void setSpeed(float speed);

    void updateSelectedTrack(long position, long buffered, long available, List queue, MediaChunk[] mediaChunks);

    void release();
}
