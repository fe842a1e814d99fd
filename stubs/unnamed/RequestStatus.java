package unnamed;

/** Stand-in for the state of a media3-session controller record's command queue. */
public enum RequestStatus {
    IDLE, RUNNING
}
