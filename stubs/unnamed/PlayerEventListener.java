package unnamed;

/** Stand-in for the player listener of media3's copied renderers (not served under this shape): cues, metadata and media metadata. */
public interface PlayerEventListener {
    void onCues(CueBatch cues);

    void onMediaMetadataChanged(Object mediaMetadata);

    void onMetadata(MetadataEntries metadata);

    void onMetadata(MetadataBundle metadata);
}
