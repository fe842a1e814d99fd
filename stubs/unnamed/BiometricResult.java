package unnamed;

import androidx.biometric.BiometricPrompt;

/** Stand-in for androidx.biometric's AuthenticationResult as the first commit's copy names it. */
public final class BiometricResult {
    public final BiometricPrompt.AuthenticationResult result;

    public BiometricResult(BiometricPrompt.AuthenticationResult result) {
        this.result = result;
    }
}
