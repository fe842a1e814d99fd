package unnamed;

import android.os.Bundle;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

/**
 * Stand-in for media3-session's PlayerInfo (package-private in the served library): the player
 * state a session hands its listeners and controllers, field by field.
 */
public class PlayerState implements Cloneable {
    public int playbackSuppressionReason;
    public boolean isPlaying;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public MediaMetadata playlistMetadata = MediaMetadata.EMPTY;
    public float volume = 1f;
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    public int audioSessionId;
    public CueGroup cueGroup = CueGroup.EMPTY_TIME_ZERO;
    public DeviceInfo deviceInfo = DeviceInfo.UNKNOWN;
    public int deviceVolume;
    public boolean deviceMuted;
    public VideoSize videoSize = VideoSize.UNKNOWN;
    public long seekBackIncrement;
    public long seekForwardIncrement;
    public long maxSeekToPreviousPosition;
    public TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    public Tracks tracks = Tracks.EMPTY;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public boolean isLoading;
    public int playbackState = Player.STATE_IDLE;

    /** The item the session's binder calls carry, the player itself, its commands, and the controller's interface version. */
    public MediaItemInfo mediaItem;
    public Player player;
    public Player.Commands commands = Player.Commands.EMPTY;
    public int count;

    public int getCount() {
        return count;
    }
    /** The playlist's timeline. */
    public androidx.media3.common.Timeline timeline = androidx.media3.common.Timeline.EMPTY;

    /** The key under which an in-process controller gets the state itself (a PlayerStateBinder). */
    public static final String KEY_BINDER = "inProcessBinder";

    /**
     * A copy for a controller with these commands: without the timeline where it is excluded or the controller may
     * not get it, without the current tracks likewise.
     */
    public PlayerState filterByCommands(CommandSet commands, boolean excludeTimeline, boolean excludeTracks) {
        PlayerState copy;
        try {
            copy = (PlayerState) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (excludeTimeline || !commands.contains(Player.COMMAND_GET_TIMELINE)) {
            copy.timeline = androidx.media3.common.Timeline.EMPTY;
        }
        if (excludeTracks || !commands.contains(Player.COMMAND_GET_TRACKS)) {
            copy.tracks = Tracks.EMPTY;
        }
        return copy;
    }

    /** The state as a controller of any interface version reads it. */
    public Bundle toBundle(int controllerVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt("playbackState", playbackState);
        bundle.putBoolean("isPlaying", isPlaying);
        bundle.putBoolean("isLoading", isLoading);
        bundle.putInt("playbackSuppressionReason", playbackSuppressionReason);
        bundle.putInt("repeatMode", repeatMode);
        bundle.putBoolean("shuffleModeEnabled", shuffleModeEnabled);
        bundle.putFloat("volume", volume);
        bundle.putInt("deviceVolume", deviceVolume);
        bundle.putBoolean("deviceMuted", deviceMuted);
        bundle.putBundle("playbackParameters", playbackParameters.toBundle());
        bundle.putBundle("mediaMetadata", mediaMetadata.toBundle());
        bundle.putBundle("timeline", timeline.toBundle());
        bundle.putBundle("tracks", tracks.toBundle());
        return bundle;
    }
}
