package unnamed;

/** Stand-in for kotlin's JvmClassMappingKt under the first commit's name: the Java class of a class reference. */
public final class ClassMapping {
    private ClassMapping() {
    }

    public static Class javaClassOf(ModelClassRef ref) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(ref.kotlinClass);
    }
}
