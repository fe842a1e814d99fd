package unnamed;

/** Stand-in for the media3-session callback run once a controller's request is resolved for one controller (ControllerInfo). */
public interface ItemsCallback {
    void onResult(TimelineInfo controller);
}
