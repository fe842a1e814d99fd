/*
 * Interface for an object that exposes a ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
