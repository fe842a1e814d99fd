/*
 * Three notifications: a loaded lifecycle owner, each next status value, and an error.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ResultCallback {
    void onLoaded(LifecycleOwner task);
    void onNext(Object lifecycleStatus);
    void onError(Object e);
}
