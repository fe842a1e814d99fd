package unnamed;

/** Stand-in for media3's TransferListener of a media source's loads, as MediaSourceBase keeps it (only handed on). */
public interface MediaSourceInfo {
}
