package unnamed;

/** Stand-in for an R8 helper grab-bag of the first commit: the lifecycle scope of an owner. */
public final class LifecycleScopes {
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
