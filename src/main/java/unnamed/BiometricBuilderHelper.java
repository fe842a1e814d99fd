/*
 * Forwards an authenticator value to BiometricPrompt.Builder.setAllowedAuthenticators, which
 * limits the authenticator types the prompt accepts.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricBuilderHelper {
    public static void allowAuthenticators(BiometricPrompt.Builder builder, int authenticator) {
        builder.setAllowedAuthenticators(authenticator);
    }
}
