package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

/** Stand-in for lifecycle's JvmViewModelProviders under the first commit's name: a view model made by its no-argument constructor. */
public final class ViewModelInstantiator {
    private ViewModelInstantiator() {
    }

    public static ViewModel newInstance(Class modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
