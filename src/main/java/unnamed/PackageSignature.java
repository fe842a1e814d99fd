/*
 * Pairs a package name with an allowed flag; equality, hashing and text depend only on those two,
 * since every other term is a constant.
 */
package unnamed;

import java.util.Arrays;

public final class PackageSignature
{
    public final String packageName;
    public final boolean allowed;

    public PackageSignature(final String packageName, final boolean allowed) {
        // A null package name throws NullPointerException here, so the other methods work with a
        // non-null name.
        java.util.Objects.requireNonNull(packageName);
        this.packageName = packageName;
        java.util.Objects.requireNonNull("com.google.android.gms");
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof PackageSignature)) {
                return false;
            }
            final PackageSignature packageSignature = (PackageSignature)o;
            // The constant comparisons always pass, so two instances match exactly when
            // packageName and allowed match.
            if (!java.util.Objects.equals(packageName, packageSignature.packageName) || !java.util.Objects.equals("com.google.android.gms", "com.google.android.gms") || !java.util.Objects.equals(null, null) || this.allowed != packageSignature.allowed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant entries shift the hash equally for every instance, which keeps it
        // consistent with equals.
        return Arrays.hashCode(new Object[] { this.packageName, "com.google.android.gms", null, 4225, this.allowed });
    }

    @Override
    public final String toString() {
        // Returns the package name itself as the text form.
        if (packageName != null) {
            return packageName;
        }
        java.util.Objects.requireNonNull(null);
        throw null;
    }
}
