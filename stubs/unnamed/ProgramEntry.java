package unnamed;

/** Stand-in for media3's AppInfoTable entry as MetadataDecoder builds it: the program number and its URL. */
public final class ProgramEntry implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public ProgramEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }
}
