package unnamed;

/** Stand-in for an R8 helper grab-bag of the first commit: the app's scope, which AppScope holds. */
public final class AppScopes {
    public static kotlinx.coroutines.CoroutineScope appScope() {
        return AppScope.get();
    }
}
