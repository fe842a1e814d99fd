/*
 * Wraps a track selection and pairs it with a TrackGroupInfo, forwarding selection calls to the
 * wrapped selection while answering format and track-group queries from the paired group. Formats
 * are found by mapping the delegate's index into the group's formats array, so the delegate's
 * group indices must be valid for that array. Equality requires the same delegate and an equal
 * group.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

public final class ForwardingTrackSelection implements ExoTrackSelection {
    public final ExoTrackSelection delegate;
    /**
     * getTrackGroup returns this field instead of asking the delegate.
     */
    public final TrackGroupInfo trackGroup;

    public ForwardingTrackSelection(ExoTrackSelection trackSelection, TrackGroupInfo trackGroupInfo) {
        this.delegate = trackSelection;
        this.trackGroup = trackGroupInfo;
    }

    /**
     * Pass-through calls like this one keep no state in the wrapper beyond its two final fields.
     */
    @Override // unnamed.TrackSelection
    public final boolean blacklist(int index, long duration) {
        return this.delegate.blacklist(index, duration);
    }

    @Override // unnamed.TrackSelection
    public final void disable() {
        this.delegate.disable();
    }

    @Override // unnamed.TrackSelection
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final boolean equals(Object obj) {
        // isEquivalentTo compares delegates only; the group check added here makes two wrappers
        // around equal delegates but different groups unequal.
        return isEquivalentTo(obj) && (obj instanceof ForwardingTrackSelection) && this.trackGroup.equals(((ForwardingTrackSelection) obj).trackGroup);
    }

    @Override // unnamed.TrackSelection
    public final boolean evaluateChunks(long position, ChunkSource chunkSource, List queue) {
        return this.delegate.evaluateChunks(position, chunkSource, queue);
    }

    @Override // unnamed.TrackSelection
    public final int evaluateQueueSize(long position, List queue) {
        return this.delegate.evaluateQueueSize(position, queue);
    }

    @Override // unnamed.TrackSelection
    public final Format getFormat(int index) {
        // Maps a selection index to a group index through the delegate; if the delegate maps index
        // 0 to group index 2, formats[2] is returned, and an out-of-range group index throws
        // ArrayIndexOutOfBoundsException.
        return this.trackGroup.formats[this.delegate.getIndexInTrackGroup(index)];
    }

    @Override // unnamed.TrackSelection
    public final int getIndexInTrackGroup(int index) {
        return this.delegate.getIndexInTrackGroup(index);
    }

    @Override // unnamed.TrackSelection
    public final int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override // unnamed.TrackSelection
    public final int getSelectedIndexInTrackGroup() {
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override // unnamed.TrackSelection
    public final Format getSelectedFormat() {
        // Same lookup as getFormat, applied to the currently selected track.
        return this.trackGroup.formats[this.delegate.getSelectedIndexInTrackGroup()];
    }

    @Override // unnamed.TrackSelection
    public final int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override // unnamed.TrackSelection
    public final Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override // unnamed.TrackSelection
    public final TrackGroupInfo getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares; for example, group hash 7 and delegate hash 2
        // give 7 + 62 = 69.
        return this.trackGroup.hashCode() + this.delegate.hashCode() * 31;
    }

    @Override // unnamed.TrackSelection
    public final int indexOf(int indexInTrackGroup) {
        return this.delegate.indexOf(indexInTrackGroup);
    }

    @Override // unnamed.TrackSelection
    public final boolean isBlacklisted(int index, long time) {
        return this.delegate.isBlacklisted(index, time);
    }

    /**
     * Looser than equals: true for the same object or for any wrapper with an equal delegate,
     * whatever its group.
     */
    public final boolean isEquivalentTo(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ForwardingTrackSelection) {
            return this.delegate.equals(((ForwardingTrackSelection) obj).delegate);
        }
        return false;
    }

    @Override // unnamed.TrackSelection
    public final int length() {
        return this.delegate.length();
    }

    @Override // unnamed.TrackSelection
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override // unnamed.TrackSelection
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.delegate.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override // unnamed.TrackSelection
    public final void reset() {
        this.delegate.reset();
    }

    @Override // unnamed.TrackSelection
    public final void setSpeed(float speed) {
        this.delegate.setSpeed(speed);
    }

    @Override // unnamed.TrackSelection
    public final void updateSelectedTrack(long position, long buffered, long available, List queue, MediaChunk[] mediaChunks) {
        this.delegate.updateSelectedTrack(position, buffered, available, queue, mediaChunks);
    }

    @Override // unnamed.TrackSelection
    public final void release() {
        this.delegate.release();
    }
}
