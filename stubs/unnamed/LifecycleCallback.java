package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for a lifecycle callback interface that the merged copies implement (R8-merged): a load finished. */
public interface LifecycleCallback {
    void onLoaded(LifecycleOwner owner);
}
