/*
 * Each instance pairs a player-state snapshot with one event id. invoke casts the listener to
 * PlayerListener and calls the callback for that id, passing the matching field of the snapshot.
 * Ids 0 through 20 select distinct calls, and any other id, negative ones included, reports the
 * playback state. One instance can be invoked for many listeners in turn.
 */
package unnamed;

// Delivers one kind of player state change to a listener, chosen by eventId.
public final class PlayerEventInvoker implements ListenerEvent {
    public final int eventId;
    public final PlayerState state;

    public PlayerEventInvoker(PlayerState state, int eventId) {
        this.eventId = eventId;
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventId;
        PlayerState state = this.state;
        // A listener of another type throws ClassCastException here.
        PlayerListener listener = (PlayerListener) obj;
        // Ids 9 and 10 both report cues: 9 passes the cue list taken from the cue group, and 10
        // passes the whole group.
        switch (i) {
            case 0:
                listener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
                return;
            case 1:
                listener.onIsPlayingChanged(state.isPlaying);
                return;
            case 2:
                listener.onPlaybackParametersChanged(state.playbackParameters);
                return;
            case 3:
                listener.onRepeatModeChanged(state.repeatMode);
                return;
            case 4:
                listener.onShuffleModeEnabledChanged(state.shuffleModeEnabled);
                return;
            case 5:
                listener.onPlaylistMetadataChanged(state.playlistMetadata);
                return;
            case 6:
                listener.onVolumeChanged(state.volume);
                return;
            case 7:
                listener.onAudioAttributesChanged(state.audioAttributes);
                return;
            case 8:
                listener.onAudioSessionIdChanged(state.audioSessionId);
                return;
            case 9:
                listener.onCues(state.cueGroup.cues);
                return;
            case 10:
                listener.onCues(state.cueGroup);
                return;
            case 11:
                listener.onDeviceInfoChanged(state.deviceInfo);
                return;
            case 12:
                // Device volume and mute state are reported together in a single call.
                listener.onDeviceVolumeChanged(state.deviceVolume, state.deviceMuted);
                return;
            case 13:
                listener.onVideoSizeChanged(state.videoSize);
                return;
            case 14:
                listener.onSeekBackIncrementChanged(state.seekBackIncrement);
                return;
            case 15:
                listener.onSeekForwardIncrementChanged(state.seekForwardIncrement);
                return;
            case 16:
                listener.onMaxSeekToPreviousPositionChanged(state.maxSeekToPreviousPosition);
                return;
            case 17:
                listener.onTrackSelectionParametersChanged(state.trackSelectionParameters);
                return;
            case 18:
                listener.onTracksChanged(state.tracks);
                return;
            case 19:
                listener.onMediaMetadataChanged(state.mediaMetadata);
                return;
            case 20:
                listener.onIsLoadingChanged(state.isLoading);
                return;
            // Every id outside 0 to 20 lands here, so an unexpected id reports the playback state
            // rather than failing.
            default:
                listener.onPlaybackStateChanged(state.playbackState);
                return;
        }
    }
}
