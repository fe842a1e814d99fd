package unnamed;

/** Stand-in for media3's FormatHolder (a final class there): the format a sample stream read last. */
public final class FormatInputHolder {
    public androidx.media3.common.Format format;
}
