package unnamed;

import androidx.arch.core.internal.FastSafeIterableMap;

/** Stand-in for LifecycleRegistry's observer map under the first commit's name: the served FastSafeIterableMap. */
public final class ObserverMap extends FastSafeIterableMap<StateObserver, ObserverEntry> {
}
