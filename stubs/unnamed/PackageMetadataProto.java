package unnamed;

import java.io.InputStream;

/** Stand-in for Phenotype's package metadata proto (a Play services internal, not served). */
public final class PackageMetadataProto {
    /** The config package the metadata file registers. */
    public String packageName;

    private PackageMetadataProto() {
    }

    public static PackageMetadataProto parseFrom(InputStream stream, EmptyHolder registry) throws MediaIOException {
        throw new MediaIOException("Phenotype protos are not served");
    }
}
