package unnamed;

/** Stand-in for media3's IcyInfo (a final class there) under the copy's argument order: title, URL and the raw metadata. */
public final class IcyStreamInfo implements MetadataEntry {
    public final String title;
    public final String url;
    public final byte[] rawMetadata;

    public IcyStreamInfo(String title, String url, byte[] rawMetadata) {
        this.title = title;
        this.url = url;
        this.rawMetadata = rawMetadata;
    }

    @Override
    public String toString() {
        return "ICY: title=\"" + title + "\", url=\"" + url + "\", rawMetadata.length=\"" + rawMetadata.length + "\"";
    }
}
