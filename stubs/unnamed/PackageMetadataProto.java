package unnamed;

import java.io.InputStream;

/** Stand-in for Phenotype's package metadata proto (a Play services internal, not served). */
public final class PackageMetadataProto {
    private PackageMetadataProto() {
    }

    public static PackageMetadataProto parseFrom(InputStream stream, EmptyHolder registry) throws MediaIOException {
        throw new MediaIOException("Phenotype protos are not served");
    }
}
