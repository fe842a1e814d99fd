package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for lifecycle's LifecycleOwner under the first commit's name (the owner whose observers LifecycleEventDispatcher steps). */
public interface LifecycleHost extends LifecycleOwner {
}
