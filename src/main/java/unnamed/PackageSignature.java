package unnamed;

import java.util.Arrays;

public final class PackageSignature
{
    public final String packageName;
    public final boolean allowed;

    public PackageSignature(final String packageName, final boolean allowed) {
        yb.j(packageName);
        this.packageName = packageName;
        yb.j("com.google.android.gms");
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof PackageSignature)) {
                return false;
            }
            final PackageSignature packageSignature = (PackageSignature)o;
            if (!q01.S(packageName, packageSignature.packageName) || !q01.S("com.google.android.gms", "com.google.android.gms") || !q01.S(null, null) || this.allowed != packageSignature.allowed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.packageName, "com.google.android.gms", null, 4225, this.allowed });
    }

    @Override
    public final String toString() {
        if (packageName != null) {
            return packageName;
        }
        yb.k(null);
        throw null;
    }
}
