package unnamed;

/** Stand-in for media3's MediaItem.DrmConfiguration.Builder as DrmConfiguration reads it: the values set, read when built. */
public final class DrmConfigurationBuilder {
    public Object uuid;
    public Object licenseUri;
    public Object licenseRequestHeaders = new HeadersMap();
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public Object builtinDrmParams = new ParamsList();
    public Object keySetId;

    public DrmConfigurationBuilder(java.util.UUID uuid) {
        this.uuid = uuid;
    }
}
