package unnamed;

/** Stand-in for the HLS playlist the content-steering host has loaded: whether its pathway choice is locked. */
public final class LoadedPlaylist {
    public boolean locked;
}
