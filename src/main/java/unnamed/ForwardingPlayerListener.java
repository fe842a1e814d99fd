/*
 * Passes Player.Listener callbacks on to the wrapped listener with their arguments unchanged,
 * except in onEvents. There the Player argument is replaced by the stored ForwardingPlayer, so the
 * listener sees the wrapper as the source of events. The class holds no other state than the two
 * final references set once in the constructor, and it adds no filtering, ordering or threading of
 * its own: each callback runs the listener's method on the calling thread before returning.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/** Forwards listener callbacks to a wrapped {@link PlayerListener}, reporting the wrapping player in onEvents. */
public final class ForwardingPlayerListener implements Player.Listener {
  /**
   * Reported to the listener as the event source in onEvents, in place of whichever player raised
   * the callback.
   */
  public final ForwardingPlayer player;
  /**
   * Receives every callback. No null check is made, so a null listener fails at the first callback
   * with NullPointerException.
   */
  public final Player.Listener listener;

  /**
   * Neither reference is checked or copied; both are kept exactly as given for the life of this
   * object.
   */
  public ForwardingPlayerListener(ForwardingPlayer player, Player.Listener listener) {
    this.player = player;
    this.listener = listener;
  }

  @Override public void onAudioAttributesChanged(AudioAttributes audioAttributes) { listener.onAudioAttributesChanged(audioAttributes); }

  @Override public void onAudioSessionIdChanged(int audioSessionId) { listener.onAudioSessionIdChanged(audioSessionId); }

  @Override public void onAvailableCommandsChanged(Player.Commands availableCommands) { listener.onAvailableCommandsChanged(availableCommands); }

  /**
   * Both onCues overloads pass the cue data through; the raw List form is forwarded as is, without
   * inspecting its element type.
   */
  @Override public void onCues(List cues) { listener.onCues(cues); }

  @Override public void onCues(CueGroup cues) { listener.onCues(cues); }

  @Override public void onDeviceInfoChanged(DeviceInfo deviceInfo) { listener.onDeviceInfoChanged(deviceInfo); }

  @Override public void onDeviceVolumeChanged(int volume, boolean muted) { listener.onDeviceVolumeChanged(volume, muted); }

  /**
   * The incoming player argument is ignored. Listener code that reads state from the player it is
   * given therefore reads through the ForwardingPlayer, whose answers can differ from the wrapped
   * player's.
   */
  @Override public void onEvents(Player player, Player.Events events) { listener.onEvents(this.player, events); }

  @Override public void onIsLoadingChanged(boolean isLoading) { listener.onIsLoadingChanged(isLoading); }

  @Override public void onIsPlayingChanged(boolean isPlaying) { listener.onIsPlayingChanged(isPlaying); }

  @Override public void onLoadingChanged(boolean isLoading) { listener.onIsLoadingChanged(isLoading);  }

  @Override public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) { listener.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs); }

  @Override public void onMediaItemTransition(MediaItem mediaItem, int reason) { listener.onMediaItemTransition(mediaItem, reason); }

  @Override public void onMediaMetadataChanged(MediaMetadata mediaMetadata) { listener.onMediaMetadataChanged(mediaMetadata);  }

  @Override public void onMetadata(Metadata metadata) { listener.onMetadata(metadata); }

  @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { listener.onPlayWhenReadyChanged(playWhenReady, reason); }

  @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { listener.onPlaybackParametersChanged(playbackParameters); }

  @Override public void onPlaybackStateChanged(int playbackState) { listener.onPlaybackStateChanged(playbackState); }

  @Override public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { listener.onPlaybackSuppressionReasonChanged(playbackSuppressionReason); }

  /**
   * onPlayerError and onPlayerErrorChanged are forwarded separately, so a listener that implements
   * both receives each call the player makes.
   */
  @Override public void onPlayerError(PlaybackException error) { listener.onPlayerError(error); }

  @Override public void onPlayerErrorChanged(PlaybackException error) { listener.onPlayerErrorChanged(error); }

  /**
   * The combined play-when-ready and playback-state callback is forwarded on its own, independent
   * of onPlayWhenReadyChanged and onPlaybackStateChanged.
   */
  @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { listener.onPlayerStateChanged(playWhenReady, playbackState); }

  @Override public void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) { listener.onPlaylistMetadataChanged(playlistMetadata); }

  /**
   * The one-argument and three-argument onPositionDiscontinuity overloads each map to the same
   * overload on the listener, so a listener sees a form only when the player calls that form.
   */
  @Override public void onPositionDiscontinuity(int reason) { listener.onPositionDiscontinuity(reason); }

  @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { listener.onPositionDiscontinuity(oldPosition, newPosition, reason); }

  @Override public void onRenderedFirstFrame() { listener.onRenderedFirstFrame(); }

  @Override public void onRepeatModeChanged(int repeatMode) { listener.onRepeatModeChanged(repeatMode); }

  @Override public void onSeekBackIncrementChanged(long seekBackIncrementMs) { listener.onSeekBackIncrementChanged(seekBackIncrementMs); }

  @Override public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) { listener.onSeekForwardIncrementChanged(seekForwardIncrementMs); }

  @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { listener.onShuffleModeEnabledChanged(shuffleModeEnabled); }

  @Override public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { listener.onSkipSilenceEnabledChanged(skipSilenceEnabled); }

  @Override public void onSurfaceSizeChanged(int width, int height) { listener.onSurfaceSizeChanged(width, height); }

  @Override public void onTimelineChanged(Timeline timeline, int reason) { listener.onTimelineChanged(timeline, reason); }

  @Override public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) { listener.onTrackSelectionParametersChanged(parameters); }

  @Override public void onTracksChanged(Tracks tracks) { listener.onTracksChanged(tracks); }

  @Override public void onVideoSizeChanged(VideoSize videoSize) { listener.onVideoSizeChanged(videoSize); }

  /**
   * The volume is passed through as the float the player supplies, without clamping or conversion.
   */
  @Override public void onVolumeChanged(float volume) { listener.onVolumeChanged(volume); }
}
