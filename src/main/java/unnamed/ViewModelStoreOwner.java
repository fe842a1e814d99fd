package unnamed;

/**
 * Implemented by anything that holds a ViewModelStore and hands it out.
 */
public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
