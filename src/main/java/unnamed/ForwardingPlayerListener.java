package unnamed;

import java.util.List;

/** Forwards listener callbacks to a wrapped {@link PlayerListener}, reporting the wrapping player in onEvents. */
public final class ForwardingPlayerListener implements PlayerListener {
  public final WrappingPlayer player;
  public final PlayerListener listener;

  /**
   * Neither argument is checked. A null listener fails with NullPointerException on the first
   * forwarded callback.
   */
  public ForwardingPlayerListener(WrappingPlayer player, PlayerListener listener) {
    this.player = player;
    this.listener = listener;
  }

  /**
   * Every callback except onEvents and onLoadingChanged goes to the same-named method with its
   * arguments unchanged.
   */
  @Override public void onAudioAttributesChanged(AudioAttrs audioAttributes) { listener.onAudioAttributesChanged(audioAttributes); }

  @Override public void onAudioSessionIdChanged(int audioSessionId) { listener.onAudioSessionIdChanged(audioSessionId); }

  @Override public void onAvailableCommandsChanged(PlayerCommandSet availableCommands) { listener.onAvailableCommandsChanged(availableCommands); }

  /**
   * Both onCues overloads forward to the matching overload, so the wrapped listener receives each
   * form separately.
   */
  @Override public void onCues(List cues) { listener.onCues(cues); }

  @Override public void onCues(CueSet cues) { listener.onCues(cues); }

  @Override public void onDeviceInfoChanged(DeviceInfoData deviceInfo) { listener.onDeviceInfoChanged(deviceInfo); }

  @Override public void onDeviceVolumeChanged(int volume, boolean muted) { listener.onDeviceVolumeChanged(volume, muted); }

  /**
   * The incoming player argument is dropped, and the wrapped listener always gets this.player.
   * Events pass through unchanged.
   */
  @Override public void onEvents(PlayerInterface player, PlayerEventSet events) { listener.onEvents(this.player, events); }

  @Override public void onIsLoadingChanged(boolean isLoading) { listener.onIsLoadingChanged(isLoading); }

  @Override public void onIsPlayingChanged(boolean isPlaying) { listener.onIsPlayingChanged(isPlaying); }

  /**
   * This is forwarded as onIsLoadingChanged, so the wrapped listener's onLoadingChanged is never
   * called from this class.
   */
  @Override public void onLoadingChanged(boolean isLoading) { listener.onIsLoadingChanged(isLoading);  }

  @Override public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) { listener.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs); }

  @Override public void onMediaItemTransition(MediaEntry mediaItem, int reason) { listener.onMediaItemTransition(mediaItem, reason); }

  @Override public void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata) { listener.onMediaMetadataChanged(mediaMetadata);  }

  @Override public void onMetadata(MetadataEntries metadata) { listener.onMetadata(metadata); }

  @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { listener.onPlayWhenReadyChanged(playWhenReady, reason); }

  @Override public void onPlaybackParametersChanged(PlaybackParams playbackParameters) { listener.onPlaybackParametersChanged(playbackParameters); }

  @Override public void onPlaybackStateChanged(int playbackState) { listener.onPlaybackStateChanged(playbackState); }

  @Override public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { listener.onPlaybackSuppressionReasonChanged(playbackSuppressionReason); }

  /**
   * onPlayerError and onPlayerErrorChanged are forwarded independently, and neither one triggers
   * the other here.
   */
  @Override public void onPlayerError(PlaybackError error) { listener.onPlayerError(error); }

  @Override public void onPlayerErrorChanged(PlaybackError error) { listener.onPlayerErrorChanged(error); }

  @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { listener.onPlayerStateChanged(playWhenReady, playbackState); }

  @Override public void onPlaylistMetadataChanged(MediaMetadataInfo playlistMetadata) { listener.onPlaylistMetadataChanged(playlistMetadata); }

  @Override public void onPositionDiscontinuity(int reason) { listener.onPositionDiscontinuity(reason); }

  /**
   * The three-argument discontinuity callback is forwarded as is, separately from the one-argument
   * form.
   */
  @Override public void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int reason) { listener.onPositionDiscontinuity(oldPosition, newPosition, reason); }

  @Override public void onRenderedFirstFrame() { listener.onRenderedFirstFrame(); }

  @Override public void onRepeatModeChanged(int repeatMode) { listener.onRepeatModeChanged(repeatMode); }

  @Override public void onSeekBackIncrementChanged(long seekBackIncrementMs) { listener.onSeekBackIncrementChanged(seekBackIncrementMs); }

  @Override public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) { listener.onSeekForwardIncrementChanged(seekForwardIncrementMs); }

  @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { listener.onShuffleModeEnabledChanged(shuffleModeEnabled); }

  @Override public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { listener.onSkipSilenceEnabledChanged(skipSilenceEnabled); }

  @Override public void onSurfaceSizeChanged(int width, int height) { listener.onSurfaceSizeChanged(width, height); }

  @Override public void onTimelineChanged(MediaTimeline timeline, int reason) { listener.onTimelineChanged(timeline, reason); }

  @Override public void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) { listener.onTrackSelectionParametersChanged(parameters); }

  @Override public void onTracksChanged(TrackSet tracks) { listener.onTracksChanged(tracks); }

  @Override public void onVideoSizeChanged(VideoDimensions videoSize) { listener.onVideoSizeChanged(videoSize); }

  @Override public void onVolumeChanged(float volume) { listener.onVolumeChanged(volume); }
}
