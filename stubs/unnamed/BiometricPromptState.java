package unnamed;

import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in for biometric's BiometricViewModel (package-private in the served biometric): the client's callback, the dialog state and its help message, kept per activity. */
public final class BiometricPromptState extends ViewModel {
    public BiometricPrompt.AuthenticationCallback clientCallback;
    public ObservableValue helpMessage;
    public int dialogState;

    public static BiometricPromptState of(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(BiometricPromptState.class);
    }

    public void setDialogState(int state) {
        dialogState = state;
    }

    /** Sets the value on the main thread, or posts it from another. */
    public static void updateValue(ObservableValue value, Object newValue) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value.setValue(newValue);
        } else {
            value.postValue(newValue);
        }
    }
}
