package unnamed;

import java.util.Collection;

/** Stand-in for Phenotype's flag update proto (a Play services internal, not served): the packages it names. */
public final class FlagUpdate {
    private FlagUpdate() {
    }

    public static FlagUpdate parseFrom(byte[] bytes, EmptyHolder registry) throws MediaIOException {
        throw new MediaIOException("Phenotype protos are not served");
    }

    public Collection getPackageNames() {
        throw new UnsupportedOperationException("Phenotype protos are not served");
    }
}
