/*
 * Wraps a Java Class as a ClassProvider for use without Kotlin reflection. It exposes the class
 * and bases equality, hash code and text on it, while asking for members throws
 * KotlinReflectionNotSupportedError.
 */
package unnamed;

public final class JavaClassReference implements ClassProvider {

    public final Class jClass;

    public JavaClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getClassType() {
        return this.jClass;
    }

    @Override
    public final java.util.Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal when they wrap equal classes, which matches hashCode.
        if (obj instanceof JavaClassReference) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
