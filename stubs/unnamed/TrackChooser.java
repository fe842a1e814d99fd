package unnamed;

/** Stand-in for media3's DefaultTrackSelector.Parameters as the copies name it. */
public final class TrackChooser {
}
