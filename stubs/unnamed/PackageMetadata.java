package unnamed;

import android.content.Context;

/** Stand-in for Phenotype's package metadata (a Play services internal): the cache of it by package, and one entry. */
public final class PackageMetadata {
    public static final Object LOCK = new Object();
    public static volatile FrozenMap cache;
    public final String packageName;

    public PackageMetadata(Context context, PackageMetadataProto proto) {
        this.packageName = proto.packageName;
    }
}
