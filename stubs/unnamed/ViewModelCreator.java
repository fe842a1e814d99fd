package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for lifecycle's ViewModelProvider.Factory under the first commit's name and method names
 * (ViewModelFactory's copy of NewInstanceFactory implements it): the served provider's create(Class)
 * hands on to createViewModel.
 */
public interface ViewModelCreator extends ViewModelProvider.Factory {
    ViewModel createViewModel(Class modelClass);

    ViewModel createViewModelWithExtras(Class modelClass, ModelExtras extras);

    ViewModel create(ModelClassRef modelClass, ModelExtras extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) createViewModel(modelClass);
    }
}
