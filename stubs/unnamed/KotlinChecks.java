package unnamed;

/** Stand-in for an R8 helper grab-bag of the first commit over kotlin.jvm.internal.Intrinsics. */
public final class KotlinChecks {
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
