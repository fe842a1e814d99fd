package unnamed;

import androidx.biometric.BiometricPrompt;

/**
 * Stand-in for androidx.biometric's AuthenticationCallback under the names the first commit's copy
 * uses: the served callbacks are handed on to onError, onSucceeded and onFailed.
 */
public abstract class BaseEntity extends BiometricPrompt.AuthenticationCallback {
    public void onError(CharSequence message) {
    }

    public void onSucceeded(BiometricResult result) {
    }

    public void onFailed() {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        onError(errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onSucceeded(new BiometricResult(result));
    }

    @Override
    public final void onAuthenticationFailed() {
        onFailed();
    }
}
