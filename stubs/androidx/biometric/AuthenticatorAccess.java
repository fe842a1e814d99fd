package androidx.biometric;

/** Reaches biometric's package-private AuthenticatorUtils for the unnamed copies (AuthenticatorChecks in BufferHolder). */
public final class AuthenticatorAccess {
    private AuthenticatorAccess() {
    }

    public static boolean isSupportedCombination(int authenticators) {
        return AuthenticatorUtils.isSupportedCombination(authenticators);
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return AuthenticatorUtils.isDeviceCredentialAllowed(authenticators);
    }
}
