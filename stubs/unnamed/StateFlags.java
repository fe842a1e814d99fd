package unnamed;

/**
 * Stand-in for media3-session's PlayerInfo bundling exclusions as ControllerCallbackAdapter names them: the keys
 * under which a controller is told that the timeline (primary) and the current tracks (secondary) were left out.
 */
public final class StateFlags {
    public static final String KEY_PRIMARY_EXCLUDED = "timelineExcluded";
    public static final String KEY_SECONDARY_EXCLUDED = "tracksExcluded";
    public static final StateFlags DEFAULT = new StateFlags();

    private StateFlags() {
    }
}
