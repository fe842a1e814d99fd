package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Stand-in for lifecycle's LifecycleObserver under the first commit's name (a key of the registry's observer map). */
public interface StateObserver extends LifecycleObserver {
}
