package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for the MutableLiveData that biometric's view model keeps a value in. */
public final class ObservableValue extends MutableLiveData<Object> {
}
