package unnamed;

import android.os.Bundle;

import androidx.media3.common.Player;

/**
 * Stand-in for media3-session's SessionPositionInfo as ControllerCallbackAdapter sends it: the served
 * Player.PositionInfo with the item's duration and buffered position, cut down to what a controller may see.
 */
public final class PositionSnapshot {
    public final Player.PositionInfo position;
    public final long durationMs;
    public final long bufferedPositionMs;

    public PositionSnapshot(Player.PositionInfo position, long durationMs, long bufferedPositionMs) {
        this.position = position;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    /** A controller that may not see the current item gets neither its duration nor its buffered position. */
    public PositionSnapshot filter(boolean canAccessCurrentItem, boolean canAccessTimeline) {
        Player.PositionInfo filtered = position.filterByAvailableCommands(canAccessCurrentItem, canAccessTimeline);
        return canAccessCurrentItem
                ? new PositionSnapshot(filtered, durationMs, bufferedPositionMs)
                : new PositionSnapshot(filtered, 0, 0);
    }

    public Bundle toBundle(int controllerVersion) {
        Bundle bundle = new Bundle();
        bundle.putBundle("position", position.toBundle(controllerVersion));
        bundle.putLong("durationMs", durationMs);
        bundle.putLong("bufferedPositionMs", bufferedPositionMs);
        return bundle;
    }
}
